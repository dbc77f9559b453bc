// InstallShield stand-in: the services that the host hands to the beans, by name,
// and the messages shown to the user, on standard output as a console installer shows them.
package com.installshield.wizard.service;

import java.util.HashMap;
import java.util.Map;

public class WizardServices {

	private final Map<String, Object> services = new HashMap<String, Object>();

	public void putService(String name, Object service) {
		services.put(name, service);
	}

	public Object getService(String name) throws ServiceException {
		Object service = services.get(name);
		if (service == null) {
			throw new ServiceException("Service not found: " + name);
		}
		return (service) ;
	}

	public void displayUserMessage(String title, String message, int buttonType) {
		System.out.println("*** " + title + " ***");
		System.out.println(message);
	}
}
