// InstallShield stand-in: the file service, answered from the real file system.
package com.installshield.wizard.service.file;

import java.io.File;

public class LocalFileService implements FileService {

	public String[] getPartitionNames() {
		File[] roots = File.listRoots();
		String[] names = new String[roots.length];
		for (int i = 0; i < roots.length; i++) {
			names[i] = roots[i].getPath();
		}
		return (names) ;
	}

	public boolean isDirectory(String path) {
		return (new File(path).isDirectory()) ;
	}
}
