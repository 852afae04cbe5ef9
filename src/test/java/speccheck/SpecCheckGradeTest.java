/*
 * Tests SpecCheck.grade on two nested classes: Checks, whose orders put the failing beta before
 * alpha, and Unrunnable, which JUnit rejects with an initializationError.
 */
package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Assert;
import org.junit.Test;

public class SpecCheckGradeTest {
    // Run by grade only; Surefire leaves nested classes out
    public static class Checks {
        @SpecCheckTest(order=2, msg="fine")
        @Test
        public void alpha() {
        }

        @SpecCheckTest(order=1, msg="BROKEN")
        @Test
        public void beta() {
            // This message becomes the second indented line under beta in the report.
            Assert.fail("beta's reason");
        }
    }

    // JUnit cannot run this class: its test method is not public
    public static class Unrunnable {
        @Test
        void hidden() {
        }
    }

    @Test
    public void gradeRunsChecksByOrderAndReportsFailures() {
        assertEquals("beta FAILED\n"
                + "    BROKEN\n"
                + "    beta's reason\n"
                + "alpha passed\n"
                + "1 of 2 checks passed", SpecCheck.grade(Checks.class));

        // The error comes with no started check, so grade lists it from testFailure; it has no
        // SpecCheckTest, so no msg line appears.
        assertEquals("initializationError FAILED\n"
                + "    Invalid test class 'speccheck.SpecCheckGradeTest$Unrunnable':\n"
                + "  1. Method hidden() should be public\n"
                + "0 of 1 checks passed", SpecCheck.grade(Unrunnable.class));
    }
}
