// InstallShield stand-in: a service that cannot be had or cannot answer.
package com.installshield.wizard.service;

public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}
}
