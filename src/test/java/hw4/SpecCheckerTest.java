/*
 * Tests hw4's SpecChecker and SpecCheck.testAndZip by sending System.out into a buffer before each
 * test, restoring it after, and comparing the printed text with the expected reports and warnings.
 * One test compiles a replacement Pinky at run time into a temporary folder and grades it through
 * its own class loader, so the Pinky on the test class path is left out. Other tests check the zip
 * built from the five sample sources, the private checkFiles reached by reflection, and
 * listFilesInDirectory on a temporary tree.
 */
package hw4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.tools.ToolProvider;

import org.hamcrest.Matcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import speccheck.SpecCheck;

public class SpecCheckerTest {
    // Non-private on purpose: checkFiles is shown this class as an extra file and must flag it
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so restoreOut can put the real stream back; otherwise every later test would print into
     * this test's buffer.
     */
    private PrintStream originalOut;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void captureOut() {
        originalOut = System.out;
        // Autoflush is on, so each println is in out by the time the test reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOut() {
        System.setOut(originalOut);
    }

    /**
     * The sample sources, in the order testAndZip is given them; the zip test looks up each one
     * under hw4/.
     */
    private static final String[] SAMPLE = { "Blinky.java", "Pinky.java", "Inky.java", "Clyde.java", "Pacman.java" };

    @Test
    public void gradeOnlyRunReportsTheSixChecksInOrder() throws Exception {
        SpecChecker.main(new String[] { "grade" });
        // The whole of out is compared, so the grade run may print nothing but this report.
        assertEquals("testForClasses passed\n"
                + "testHw4Blinky passed\n"
                + "testHw4Clyde passed\n"
                + "testHw4Inky passed\n"
                + "testHw4Pacman passed\n"
                + "testHw4Pinky passed\n"
                + "6 of 6 checks passed\n", out.toString());

        // The assert's synthetic field is no extra field, and the reason names the type in full
        String report = gradeWithPinky("package hw4;\n"
                + "public class Pinky extends Blinky {\n"
                + "    private static class Subclass {\n"
                + "    }\n"
                + "    public Pinky(api.MazeMap m, api.Location h, double s, api.Direction d, api.Location t, java.util.Random r) {\n"
                + "        super(m, h, s, d, t, r);\n"
                + "    }\n"
                + "    public void helper(Subclass s) {\n"
                + "        assert s != null;\n"
                + "    }\n"
                + "}\n");
        // The report is also the assert message, so a mismatch shows everything the grade run
        // printed.
        assertTrue(report, report.contains("testHw4Pinky FAILED\n"
                + "    Class does not conform to specification\n"
                + "    Method hw4.Pinky.helper(hw4.Pinky.Subclass) is not in the specification."));
    }

    // Grades SpecChecker with the sample submission, source compiled in place of its hw4.Pinky
    private String gradeWithPinky(String source) throws Exception {
        // Each test gets a fresh TemporaryFolder root, and newFolder fails on a folder that
        // already exists, so this helper can run only once per test.
        File file = new File(tmp.newFolder("src"), "Pinky.java");
        Files.write(file.toPath(), source.getBytes());
        File bin = tmp.newFolder("bin");
        // Compiling against target/classes resolves the api types and Blinky; 0 is the compiler's
        // success code, and the null streams fall back to System's.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", "target/classes", "-d", bin.getPath(), file.getPath()));
        // bin comes first so the new Pinky is found before the one in target/classes; the JUnit
        // and Hamcrest locations let SpecCheck's JUnit run load.
        URL[] path = { bin.toURI().toURL(), new File("target/classes").toURI().toURL(),
                Test.class.getProtectionDomain().getCodeSource().getLocation(),
                Matcher.class.getProtectionDomain().getCodeSource().getLocation() };
        // With the platform loader as parent, hw4 and speccheck classes are not taken from the
        // test's class path; SpecChecker, SpecCheck and the new Pinky all come from this path.
        try (URLClassLoader loader = new URLClassLoader(path, ClassLoader.getPlatformClassLoader())) {
            Class<?> checker = loader.loadClass("hw4.SpecChecker");
            // grade is called reflectively because this loader's SpecCheck is a different class
            // from the one imported above.
            return (String) loader.loadClass("speccheck.SpecCheck").getMethod("grade", Class.class).invoke(null, checker);
        }
    }

    @Test
    public void submissionRunPrintsTheReportThenZipsTheListedFiles() throws Exception {
        String[] names = new String[SAMPLE.length];
        for (int i = 0; i < SAMPLE.length; i++) {
            // These paths are relative to the working directory, the project root.
            names[i] = "stubs/src/hw4/" + SAMPLE[i];
        }
        // The zip goes in the temporary folder, so the test leaves nothing in the project.
        String zipName = tmp.getRoot() + "/SUBMIT_THIS_hw4";
        SpecCheck.testAndZip(SpecChecker.class, zipName, "hw4", names);

        // The report is printed before the zip line, and the count of 5 equals names.length.
        assertTrue(out.toString(), out.toString().endsWith("6 of 6 checks passed\nCreated " + zipName + ".zip holding 5 files.\n"));
        try (ZipFile zip = new ZipFile(zipName + ".zip")) {
            // Exactly five entries: no extra file slipped in.
            assertEquals(5, zip.size());
            for (String name : SAMPLE) {
                ZipEntry entry = zip.getEntry("hw4/" + name);
                byte[] source = Files.readAllBytes(new File("stubs/src/hw4/" + name).toPath());
                // Each entry must match its source byte for byte; the file name labels a mismatch.
                assertArrayEquals(name, source, zip.getInputStream(entry).readAllBytes());
            }
        }

        // A zip that cannot be written is reported, not thrown
        out.reset();
        // The missing folder makes the output stream fail; the report is still printed first,
        // hence the newline before ERROR.
        SpecCheck.testAndZip(SpecChecker.class, tmp.getRoot() + "/no/such/folder/x", "hw4", names);
        assertTrue(out.toString(), out.toString().contains("\nERROR: Unable to create " + tmp.getRoot() + "/no/such/folder/x.zip"));
    }

    @Test
    public void checkFilesNotesExtraFilesTheirFieldsAndMissingFiles() throws Exception {
        Method checkFiles = SpecChecker.class.getDeclaredMethod("checkFiles", String[].class);
        checkFiles.setAccessible(true);
        // Casting to Object passes the array as the single argument instead of spreading it as
        // varargs.
        checkFiles.invoke(null, (Object) new String[] { "src/hw4/Blinky.java", "src/hw4/SpecCheckerTest.java", "src/hw4/Pinky.java" });

        String notes = out.toString();
        assertTrue(notes, notes.contains("\n  - src/hw4/SpecCheckerTest.java\n"));
        assertTrue(notes, notes.contains("WARNING: Your class hw4.SpecCheckerTest includes a non-private instance variable out.\n"
                + "Non-private variables are specifically disallowed for homework 4. \n"));
        // Required files not given are listed in SAMPLE order, and this warning must be the last
        // output.
        assertTrue(notes, notes.endsWith("WARNING: The following required classes were not found in your src/hw4 directory : \n"
                + "  - src/hw4/Inky.java\n"
                + "  - src/hw4/Clyde.java\n"
                + "  - src/hw4/Pacman.java\n\n"));
    }

    @Test
    public void listFilesInDirectoryListsOnlyDirectJavaFiles() throws Exception {
        // One direct .java file, one non-Java file and one .java file in a subfolder; only
        // Helper.java is expected.
        tmp.newFile("Helper.java");
        tmp.newFile("notes.txt");
        tmp.newFolder("sub");
        tmp.newFile("sub/Inner.java");
        String path = tmp.getRoot().getPath();
        assertArrayEquals(new String[] { path + "/Helper.java" }, SpecChecker.listFilesInDirectory(path));

        // A missing directory gives an empty array and a single warning line, the only output.
        assertArrayEquals(new String[0], SpecChecker.listFilesInDirectory(path + "/missing"));
        assertEquals("WARNING: Unable to find directory " + path + "/missing\n", out.toString());
    }
}
