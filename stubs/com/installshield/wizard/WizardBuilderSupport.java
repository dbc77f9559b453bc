// InstallShield stand-in: records the services that the beans require at build time.
package com.installshield.wizard;

import java.util.LinkedHashSet;
import java.util.Set;

public class WizardBuilderSupport {

	private final Set<String> requiredServices = new LinkedHashSet<String>();

	public void putRequiredService(String name) {
		requiredServices.add(name);
	}

	public Set<String> getRequiredServices() {
		return (this.requiredServices) ;
	}
}
