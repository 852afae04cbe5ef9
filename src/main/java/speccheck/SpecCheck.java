package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class SpecCheck {
    /**
     * Runs the JUnit 4 tests of testClass in the order of their SpecCheckTest order, ties broken
     * by method name, and returns the report: a line a check, "passed" or "FAILED", under a failed
     * one its msg and the failure's message, and last "N of M checks passed". Prints nothing.
     */
    public static String grade(Class<?> testClass) {
        Request request = Request.aClass(testClass).sortWith(new Comparator<Description>() {
            public int compare(Description a, Description b) {
                int byOrder = Integer.compare(order(a), order(b));
                if (byOrder != 0) {
                    return byOrder;
                }
                return String.valueOf(a.getMethodName()).compareTo(String.valueOf(b.getMethodName()));
            }
        });

        // Checks in the order they ran. A failure reported without a started check, such as the
        // initializationError of a class that cannot be run, is still listed.
        final List<Description> checks = new ArrayList<Description>();
        final Map<Description, Failure> failures = new HashMap<Description, Failure>();
        JUnitCore core = new JUnitCore();
        core.addListener(new RunListener() {
            public void testStarted(Description check) {
                checks.add(check);
            }

            public void testFailure(Failure failure) {
                if (! checks.contains(failure.getDescription())) {
                    checks.add(failure.getDescription());
                }
                failures.put(failure.getDescription(), failure);
            }
        });
        core.run(request);

        String report = "";
        for (Description check : checks) {
            Failure failure = failures.get(check);
            if (failure == null) {
                report += check.getMethodName() + " passed\n";
            } else {
                report += check.getMethodName() + " FAILED\n";
                // A method without SpecCheckTest has no msg, only the failure's message
                SpecCheckTest spec = check.getAnnotation(SpecCheckTest.class);
                if (spec != null) {
                    report += "    " + spec.msg() + "\n";
                }
                report += "    " + failure.getMessage() + "\n";
            }
        }
        report += (checks.size() - failures.size()) + " of " + checks.size() + " checks passed";
        return report;
    }

    // A check without SpecCheckTest sorts before every order
    private static int order(Description check) {
        SpecCheckTest spec = check.getAnnotation(SpecCheckTest.class);
        return (spec == null) ? Integer.MIN_VALUE : spec.order();
    }

    /**
     * Prints grade(testClass)'s report, then writes zipName + ".zip" holding each of fileNames,
     * byte for byte, as packageName + "/" + its file name, whatever the checks gave, and prints a
     * line naming the zip. An I/O error is printed as a message and ends the run.
     */
    public static void testAndZip(Class<?> testClass, String zipName, String packageName, String[] fileNames) {
        System.out.println(grade(testClass));

        String zipFile = zipName + ".zip";
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String name : fileNames) {
                File file = new File(name);
                zip.putNextEntry(new ZipEntry(packageName + "/" + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        } catch (IOException e) {
            System.out.println("ERROR: Unable to create " + zipFile + ": " + e.getMessage());
            return;
        }
        System.out.println("Created " + zipFile + " holding " + fileNames.length + " files.");
    }
}
