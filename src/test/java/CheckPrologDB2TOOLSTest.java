/*
 * Runs the prolog over an environment map holding DB2TOOLS or nothing and checks the install
 * location it writes to the root bean, the path it reports, the DB2TOOLS value and the update
 * flag.
 */
import static org.junit.Assert.assertEquals;

import com.installshield.product.service.product.MemoryProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class CheckPrologDB2TOOLSTest {

	static final String DEFAULT_DB2TOOLS = "/opt/IBM/DB2TOOLS" ;
	/**
	 * The JVM temp directory, used as a DB2TOOLS value that is known to be an existing folder.
	 */
	static final String FOLDER = System.getProperty("java.io.tmpdir") ;

	private final MemoryProductService productService = new MemoryProductService();

	/**
	 * Shared with the epilog tests; the environment holds DB2TOOLS only when a value is given, so
	 * null means unset.
	 */
	static CheckPrologDB2TOOLS runProlog(String valueDB2TOOLS, MemoryProductService productService) {
		Map<String, String> environment = new HashMap<>();
		if (valueDB2TOOLS != null) {
			environment.put("DB2TOOLS", valueDB2TOOLS);
		}
		CheckPrologDB2TOOLS prolog = new CheckPrologDB2TOOLS();
		HpuInstallWizard.run(prolog, HpuInstallWizard.createServices(new EnvironmentSystemUtilService(environment), productService));
		return (prolog) ;
	}

	private void assertProlog(String valueDB2TOOLS, String installPath, String newValueDB2TOOLS, boolean updateDB2TOOLS) {
		CheckPrologDB2TOOLS prolog = runProlog(valueDB2TOOLS, productService);
		// The prolog stores its chosen path on the root bean (null) as well as reporting it.
		assertEquals(installPath, productService.getProductBeanProperty(HpuInstallWizard.PRODUCT, null, "installLocation"));
		assertEquals(installPath, prolog.getinstallPath());
		assertEquals(newValueDB2TOOLS, prolog.getvalueDB2TOOLS());
		assertEquals(updateDB2TOOLS, prolog.getupdateDB2TOOLS());
	}

	@Test
	public void defaultFolderWhenDB2TOOLSIsUnsetOrNotAFolder() {
		assertProlog(null, DEFAULT_DB2TOOLS + "/HighPerformanceUnload22", DEFAULT_DB2TOOLS, true);
		// A path that is not a folder is treated like an unset variable: the default folder is
		// used and marked for update.
		assertProlog("/no/such/folder", DEFAULT_DB2TOOLS + "/HighPerformanceUnload22", DEFAULT_DB2TOOLS, true);
	}

	@Test
	public void existingDB2TOOLSFolderHoldsTheInstallLocation() {
		// An existing folder is kept as DB2TOOLS, with no update, and the install location goes
		// inside it.
		assertProlog(FOLDER, FOLDER + File.separator + "HighPerformanceUnload22", FOLDER, false);
	}

	@Test
	public void givenInstallLocationWinsOverDB2TOOLS() {
		productService.setProductBeanProperty(HpuInstallWizard.PRODUCT, "hpu", "installLocation", "/srv/hpu");
		// A location already set on bean "hpu" is used as is and also becomes the DB2TOOLS value,
		// with update true.
		assertProlog(FOLDER, "/srv/hpu", "/srv/hpu", true);
	}

	@Test
	public void buildOfEachCheckRequiresTheSystemService() {
		for (WizardAction check : new WizardAction[] { new CheckPrologDB2TOOLS(), new CheckEpilogDB2TOOLS() }) {
			WizardBuilderSupport support = new WizardBuilderSupport();
			check.build(support);
			// Each check declares exactly one required service, systemUtilService.
			assertEquals(Collections.singleton("systemUtilService"), support.getRequiredServices());
		}
	}
}
