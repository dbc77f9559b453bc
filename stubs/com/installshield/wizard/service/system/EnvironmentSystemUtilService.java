// InstallShield stand-in: the system service over an environment map,
// keeping the reboot flag for the host.
package com.installshield.wizard.service.system;

import java.util.Map;

public class EnvironmentSystemUtilService implements SystemUtilService {

	private final Map<String, String> environment ;
	private boolean rebootRequired = false ;

	public EnvironmentSystemUtilService(Map<String, String> environment) {
		this.environment = environment ;
	}

	public String getEnvironmentVariable(String name) {
		return (environment.get(name)) ;
	}

	public void setRebootRequired(boolean rebootRequired) {
		this.rebootRequired = rebootRequired ;
	}

	public boolean getRebootRequired() {
		return (this.rebootRequired) ;
	}
}
