// The start: plays the InstallShield wizard's part and runs the five install actions in the installer's order.
//   mvn -q compile exec:java -Dexec.args="[install location] [command ...]"
import com.installshield.product.service.product.MemoryProductService;
import com.installshield.util.FileUtils;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.file.LocalFileService;
import com.installshield.wizard.service.system.EnvironmentSystemUtilService;

import java.util.Arrays;

public class HpuInstallWizard {

	/**
	 * Product source passed with every product-service call here; MemoryProductService keys
	 * properties only by bean id and property name.
	 */
	static final String PRODUCT = "/product.xml" ;

	public static void main(String[] args) throws Exception {
		// These fresh instances are built only to collect the service names they declare and are
		// never run; the set keeps the order in which the names were first declared.
		WizardBuilderSupport support = new WizardBuilderSupport();
		new CheckPrologDB2TOOLS().build(support);
		new CheckEpilogDB2TOOLS().build(support);
		System.out.println("Required services: " + support.getRequiredServices());

		// Wraps the real process environment, so the prolog sees the launching shell's DB2TOOLS;
		// the same object is read at the end for the reboot flag.
		EnvironmentSystemUtilService systemUtilService = new EnvironmentSystemUtilService(System.getenv());
		MemoryProductService productService = new MemoryProductService();
		// the installer's -P hpu.installLocation= option
		if (System.getProperty("hpu.installLocation") != null) {
			// Written on bean "hpu", not on the root bean (null); the prolog reads it there, and
			// when it is set it replaces the DB2TOOLS-based default, as the prolog tests show.
			productService.setProductBeanProperty(PRODUCT, "hpu", "installLocation", System.getProperty("hpu.installLocation"));
		}
		WizardServices services = createServices(systemUtilService, productService);

		CheckPrologDB2TOOLS prolog = new CheckPrologDB2TOOLS();
		// The prolog must run before a picked location is applied, because it fills the root
		// bean's installLocation with its default, which the first argument then overwrites.
		run(prolog, services);

		// the directory panel: the location that the user picks
		if (args.length > 0) {
			productService.setProductBeanProperty(PRODUCT, null, "installLocation", args[0]);
		}
		CheckEpilogDB2TOOLS epilog = runEpilog(prolog, services);

		AddSize addSize = new AddSize();
		addSize.setServices(services);
		// absoluteInstallLocation is derived from installLocation; the partition is the longest
		// filesystem root that prefixes it, e.g. "/" for /opt/IBM/DB2TOOLS/HighPerformanceUnload22
		// on Unix.
		String partition = FileUtils.getPartitionName((String) productService.getProductBeanProperty(PRODUCT, null, "absoluteInstallLocation"),
				new LocalFileService().getPartitionNames());
		System.out.println("Required bytes on " + partition + ": " + addSize.getRequiredBytes().getBytes(partition));

		if (args.length > 1) {
			CustomExec customExec = new CustomExec();
			// All arguments after the first are joined with single spaces and later split on
			// whitespace again, so spaces inside one argument are not kept.
			customExec.setCommandLine(String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
			run(customExec, services);
			System.out.println("Command returned: " + customExec.getReturnValue());
		}

		SetRebootRequired setRebootRequired = new SetRebootRequired();
		// True exactly when the epilog decided DB2TOOLS has to be updated.
		setRebootRequired.setRebootRequired(epilog.getupdateDB2TOOLS());
		run(setRebootRequired, services);
		System.out.println("Reboot required: " + systemUtilService.getRebootRequired());

		System.out.println("Install location: " + productService.getProductBeanProperty(PRODUCT, null, "installLocation"));
		System.out.println("DB2TOOLS: " + epilog.getvalueDB2TOOLS());
		System.out.println("Update DB2TOOLS: " + epilog.getupdateDB2TOOLS());
	}

	/**
	 * Actions look services up by these exact names; WizardServices throws ServiceException for
	 * any other name.
	 */
	static WizardServices createServices(EnvironmentSystemUtilService systemUtilService, MemoryProductService productService) {
		WizardServices services = new WizardServices();
		services.putService("fileService", new LocalFileService());
		services.putService("systemUtilService", systemUtilService);
		services.putService("productService", productService);
		return (services) ;
	}

	/**
	 * Services must be set before execute, since actions fetch them through the bean; the event
	 * carries no data.
	 */
	static void run(WizardAction action, WizardServices services) {
		action.setServices(services);
		action.execute(new WizardBeanEvent());
	}

	// the prolog's values are passed to the epilog as the installer's settings pass them
	static CheckEpilogDB2TOOLS runEpilog(CheckPrologDB2TOOLS prolog, WizardServices services) {
		CheckEpilogDB2TOOLS epilog = new CheckEpilogDB2TOOLS();
		epilog.setoriginalInstallPath(prolog.getinstallPath());
		epilog.setcurrentValueDB2TOOLS(prolog.getvalueDB2TOOLS());
		epilog.setcurrentUpdateDB2TOOLS(String.valueOf(prolog.getupdateDB2TOOLS()));
		run(epilog, services);
		return (epilog) ;
	}
}
