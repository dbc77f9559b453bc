/*
 * Runs the prolog, optionally overwrites the root bean's installLocation as the directory panel
 * does, then runs the epilog, and checks the DB2TOOLS value, the update flag and the messages
 * shown on standard output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.installshield.product.service.product.MemoryProductService;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.ResourceBundle;

import org.junit.Test;

public class CheckEpilogDB2TOOLSTest {

	private final MemoryProductService productService = new MemoryProductService();
	/**
	 * Not cleared between runs, so shows() sees everything printed earlier in the same test
	 * method.
	 */
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

	// the prolog with the given DB2TOOLS, the directory panel with the picked location (null: unchanged), then the epilog
	private CheckEpilogDB2TOOLS runEpilog(String valueDB2TOOLS, String pickedLocation) {
		CheckPrologDB2TOOLS prolog = CheckPrologDB2TOOLSTest.runProlog(valueDB2TOOLS, productService);
		if (pickedLocation != null) {
			productService.setProductBeanProperty(HpuInstallWizard.PRODUCT, null, "installLocation", pickedLocation);
		}
		PrintStream out = System.out;
		// Messages are shown on standard output, so it is captured here and restored in finally
		// even when the epilog throws.
		System.setOut(new PrintStream(shown, true));
		try {
			return (HpuInstallWizard.runEpilog(prolog, HpuInstallWizard.createServices(new EnvironmentSystemUtilService(new HashMap<>()), productService))) ;
		} finally {
			System.setOut(out);
		}
	}

	private boolean shows(String key) {
		// Compares against the text from the HPU_Messages bundle, so a reworded message still
		// matches.
		return (shown.toString().contains(ResourceBundle.getBundle("HPU_Messages").getString(key))) ;
	}

	@Test
	public void unchangedLocationCarriesThePrologUpdateOn() {
		CheckEpilogDB2TOOLS epilog = runEpilog(null, null);
		assertEquals(CheckPrologDB2TOOLSTest.DEFAULT_DB2TOOLS, epilog.getvalueDB2TOOLS());
		assertTrue(epilog.getupdateDB2TOOLS());

		epilog = runEpilog(CheckPrologDB2TOOLSTest.FOLDER, null);
		// An existing DB2TOOLS folder with an unchanged location leaves nothing to set: the value
		// is empty and no update is made.
		assertEquals("", epilog.getvalueDB2TOOLS());
		assertEquals(false, epilog.getupdateDB2TOOLS());
	}

	@Test
	public void changedLocationGivesItsParentAsDB2TOOLS() {
		CheckEpilogDB2TOOLS epilog = runEpilog(null, "/srv/hpu/HPU22");
		// The parent of /srv/hpu/HPU22 is /srv/hpu; this run must not show the root message, so
		// this is checked before the second run adds output.
		assertEquals("/srv/hpu", epilog.getvalueDB2TOOLS());
		assertTrue(epilog.getupdateDB2TOOLS());
		assertEquals(false, shows("CheckEpilogDB2TOOLSInstallationRootText"));

		epilog = runEpilog(CheckPrologDB2TOOLSTest.FOLDER, "/hpu22");
		// "/hpu22" has "/" as its parent, which brings up the installation-root message.
		assertEquals("/", epilog.getvalueDB2TOOLS());
		assertTrue(epilog.getupdateDB2TOOLS());
		assertTrue(shows("CheckEpilogDB2TOOLSInstallationRootText"));
	}

	@Test
	public void rootLocationIsRefusedAndForcedToASubfolder() {
		CheckEpilogDB2TOOLS epilog = runEpilog(null, "/");
		assertTrue(shows("CheckEpilogDB2TOOLSInstallationRootNoSubdirText"));
		// A root location is replaced by /DB2TOOLS/HighPerformanceUnload22 on the root bean, and
		// its parent /DB2TOOLS becomes the DB2TOOLS value.
		assertEquals("/DB2TOOLS/HighPerformanceUnload22", productService.getProductBeanProperty(HpuInstallWizard.PRODUCT, null, "installLocation"));
		assertEquals("/DB2TOOLS", epilog.getvalueDB2TOOLS());
		assertTrue(epilog.getupdateDB2TOOLS());
	}
}
