/*
 * Checks that CustomExec keeps the exit code of the command it runs.
 */
import static org.junit.Assert.assertEquals;

import com.installshield.product.service.product.MemoryProductService;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.util.HashMap;

import org.junit.Test;

public class CustomExecTest {

	@Test
	public void keepsTheExitCodeOfItsCommand() {
		CustomExec customExec = new CustomExec();
		// The "false" command must be on the PATH; it exits with 1.
		customExec.setCommandLine("false");
		HpuInstallWizard.run(customExec, HpuInstallWizard.createServices(new EnvironmentSystemUtilService(new HashMap<>()), new MemoryProductService()));
		assertEquals(1, customExec.getReturnValue());
	}
}
