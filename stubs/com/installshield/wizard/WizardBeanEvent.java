// InstallShield stand-in: the event with which the wizard runs a bean.
package com.installshield.wizard;

public class WizardBeanEvent {
}
