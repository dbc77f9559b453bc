// InstallShield stand-in: the system service.
package com.installshield.wizard.service.system;

import com.installshield.wizard.service.ServiceException;

public interface SystemUtilService {

	String getEnvironmentVariable(String name) throws ServiceException;

	void setRebootRequired(boolean rebootRequired) throws ServiceException;
}
