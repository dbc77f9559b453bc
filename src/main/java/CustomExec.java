import com.installshield.util.ProcessExec;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizardx.actions.ExecWizardAction;

/**
 * Runs the external command like ExecWizardAction and keeps its exit code for later conditions
 * through getReturnValue.
 */
public class CustomExec extends ExecWizardAction {

	private ProcessExec exec = null;
	private int returnValue = 0;

	// override to get the process exec object
	protected ProcessExec createProcessExec() {
		returnValue = 0;
		exec = super.createProcessExec();
		return exec;
	}

	// override to get the return code from the process exec object
	
	public void execute(WizardBeanEvent evt) {
		super.execute(evt);
		// The exec reference is read only after super.execute returns. It is cleared afterwards so
		// each run takes its code from its own process object.
		returnValue = exec.getExitCode();
		
		logEvent(this, "Log.DBG", "") ;
	    
	    logEvent(this, "Log.DBG", resolveString("Returned value : " +returnValue));

	    logEvent(this, "Log.DBG", "") ;
	    
		exec = null;
	}

	public int getReturnValue() {
		return returnValue;
	}
}
