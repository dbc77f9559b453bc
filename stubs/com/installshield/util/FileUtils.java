// InstallShield stand-in: path helpers.
package com.installshield.util;

import java.io.File;

public class FileUtils {

	// the longest of the partition names that the path starts with
	public static String getPartitionName(String path, String[] partitionNames) {
		String partitionName = null ;
		for (String name : partitionNames) {
			if (path.startsWith(name) && (partitionName == null || name.length() > partitionName.length())) {
				partitionName = name ;
			}
		}
		return (partitionName) ;
	}

	public static String getParent(String path) {
		return (new File(path).getParent()) ;
	}
}
