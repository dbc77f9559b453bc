/*
 * Passes the configured rebootRequired flag to the system utility service when executed and logs
 * the value; if the service cannot be obtained, it logs an error instead.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.system.SystemUtilService;

public class SetRebootRequired extends WizardAction {

	/**
	 * Defaults to false and is set through setRebootRequired before execute runs.
	 */
	private boolean rebootRequired;
	
	public SetRebootRequired() {
		super();
	}
	
	public void execute(WizardBeanEvent evt) {
		try {
			SystemUtilService service = (SystemUtilService)getService("systemUtilService");
			service.setRebootRequired(rebootRequired);
			logEvent(this, "dbg", "Reboot required set to " + rebootRequired);
		}
		catch (ServiceException e) {
			logEvent(this, "err", "Unable to use SystemUtilService");
		}
	}
	
	

	public boolean getRebootRequired() {
		return (this.rebootRequired) ;
	}

	public void setRebootRequired(boolean rebootRequired) {
		this.rebootRequired = rebootRequired ;
 	}
}
