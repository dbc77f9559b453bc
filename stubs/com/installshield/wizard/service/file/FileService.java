// InstallShield stand-in: the file service.
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

public interface FileService {

	String[] getPartitionNames() throws ServiceException;

	boolean isDirectory(String path) throws ServiceException;
}
