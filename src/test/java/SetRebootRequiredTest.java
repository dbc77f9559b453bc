/*
 * Checks that SetRebootRequired hands its flag to the system service.
 */
import static org.junit.Assert.assertTrue;

import com.installshield.product.service.product.MemoryProductService;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.util.HashMap;

import org.junit.Test;

public class SetRebootRequiredTest {

	@Test
	public void tellsTheSystemServiceThatARebootIsRequired() {
		EnvironmentSystemUtilService systemUtilService = new EnvironmentSystemUtilService(new HashMap<>());
		SetRebootRequired setRebootRequired = new SetRebootRequired();
		setRebootRequired.setRebootRequired(true);
		HpuInstallWizard.run(setRebootRequired, HpuInstallWizard.createServices(systemUtilService, new MemoryProductService()));
		// The flag is read back from the same service instance that was registered under
		// "systemUtilService".
		assertTrue(systemUtilService.getRebootRequired());
	}
}
