/*
 * Checks that the hw4 classes Blinky, Pinky, Inky, Clyde and Pacman have a fixed public shape,
 * using reflection inside JUnit test methods that are passed to SpecCheck. main either grades only
 * and prints SpecCheck.grade's result, or queues SpecCheck.testAndZip on the Swing event thread
 * and then, on the main thread, compares the .java files under src/hw4 with the required list.
 * Each per-class test loads its class by name and checks, in order: class modifiers and the
 * api.Actor supertype, declared field modifiers, the required constructor, the required methods
 * found by walking up superclasses, and finally that every other declared constructor and method
 * stays hidden. getModifierDiff and getTypesList only build the text of failure messages. The
 * first failed assertion ends a test, so later problems in the same class surface only on a later
 * run.
 */
package hw4;

import api.Direction;
import api.Location;
import api.MazeMap;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * Keeps no state the tests read; each test method reloads its target class with Class.forName, so
 * the test methods share nothing with one another.
 */
public class SpecChecker {
    /**
     * Paths are in the form listFilesInDirectory builds them, "src/hw4/" plus the file name,
     * because checkFiles matches them by exact string equality; a file whose name differs in case
     * counts as both missing and extra.
     */
    private static String[] requiredClasses = { "src/hw4/Blinky.java", "src/hw4/Pinky.java", "src/hw4/Inky.java", "src/hw4/Clyde.java", "src/hw4/Pacman.java"};
    int bar;

    /**
     * Any command-line argument, whatever its value, selects grade-only mode; with no arguments,
     * the SpecCheck.testAndZip task and the file check both run.
     */
    public static void main(String[] args)  {
        // If any arguments are sent from the command line,
        // then ONLY grade, do not generate a submission zip file.
        boolean testOnly = args.length > 0;

        // Grade-only mode skips listFilesInDirectory and checkFiles, so no extra-file or
        // missing-file warnings are printed in this mode.
        if (testOnly)  {
            // Test this class and print the results to stdout
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // Built once, before invokeLater, so the same list reaches both SpecCheck.testAndZip
            // and checkFiles; the anonymous Runnable can capture it because it is never
            // reassigned.
            String[] names = listFilesInDirectory("src/hw4");

            // invokeLater only queues the task on the Swing event thread and returns at once, so
            // checkFiles below runs without waiting for that task, and its warnings are not
            // ordered against the task's output.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Test this class and create a zip file
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw4", "hw4", names);
                }
            });

            // checkFiles only prints; nothing it finds can stop or change the task already queued
            // above.
            checkFiles(names);

        }
    }

    /**
     * Returns each .java entry as path + "/" + name, e.g. path "src/hw4" and file Blinky.java give
     * "src/hw4/Blinky.java"; a directory that does not exist gives an empty array after a printed
     * warning rather than an exception.
     */
    public static String[] listFilesInDirectory(String path) {
        File dir = new File(path);
        if (! dir.exists()) {
            System.out.println("WARNING: Unable to find directory " + path);
            return new String[0];
        }

        // Only direct entries are listed, so .java files in subdirectories are not returned; the
        // order is whatever File.listFiles gives, which has no defined ordering.
        File[] files = dir.listFiles();
        ArrayList<String> names = new ArrayList<String>();
        for (File f : files) {
            // The suffix test is case-sensitive, so a file named Helper.JAVA is skipped and never
            // reaches checkFiles.
            if (! f.getName().endsWith(".java")) {
                // skip non java files
            } else {
                names.add(path + "/" + f.getName());
            }
        }
        // A correctly sized array is passed so toArray fills it instead of allocating a second
        // one.
        return names.toArray(new String[names.size()]);
    }

    /**
     * Compares the found paths with requiredClasses in both directions: found but not required is
     * reported as extra and scanned for non-private instance fields, required but not found is
     * reported as missing. It only prints; no mismatch throws or changes any return value.
     */
    private static void checkFiles(String[] foundNames) {
        // Both arrays are copied into lists so contains can be used; contains relies on
        // String.equals, so paths must match character for character.
        ArrayList<String> requiredNames = new ArrayList<String>();
        for (String name : requiredClasses) {
            requiredNames.add(name);
        }

        ArrayList<String> names = new ArrayList<String>();
        for (String name : foundNames) {
            names.add(name);
        }

        // check for extra java files
        int count = 0;
        // Counting first lets the explanatory NOTE print only when at least one extra exists; e.g.
        // found Blinky, Pinky, Inky, Clyde, Pacman and Helper gives count 1, and only
        // "src/hw4/Helper.java" is listed.
        for (String name : names) {
            if (! requiredNames.contains(name)) {
                count++;
            }
        }
        if (count > 0) {
            System.out.println("NOTE: Your src/hw4 directory contains the following additional files.");
            System.out.println("They will be included in the zip file created by the specchecker,");
            System.out.println("but they will not be checked for spec conformance.  Please remember");
            System.out.println("to check that you have not added any public methods or non-private");
            System.out.println("variables.  See the style guidelines in the pdf for details.");
            // A second pass with the same condition prints each extra path under the NOTE text.
            for (String name : names) {
                if (! requiredNames.contains(name)) {
                    System.out.println("  - " + name);
                }
            }
            System.out.println();

            // check only the non required classes for non-private instance variables
            boolean foundViolation = false;
            // Every extra file is checked even after a violation is found, so each offending class
            // prints its own warning before the single summary line.
            for (String name : names) {
                if (! requiredNames.contains(name)) {
                    // Needs the compiled class on the classpath; a file whose class cannot be
                    // loaded returns false and so counts as having no violation.
                    boolean ret = checkForProtectedVariables(name);
                    if (ret) {
                        foundViolation = true;
                    }
                }
            }
            // The summary prints once however many classes had non-private fields.
            if (foundViolation) {
                System.out.println("Non-private variables are specifically disallowed for homework 4. ");
            }
            System.out.println();
        }


        // Runs whether or not extras were found; when the directory was absent the found list is
        // empty and all five required paths are listed as missing.
        ArrayList<String> notFound = new ArrayList<String>();
        for (String required : requiredNames) {
            if (! names.contains(required)) {
                notFound.add(required);
            }
        }
        // check for required files
        if (notFound.size() > 0) {
            System.out.println("WARNING: The following required classes were not found in your src/hw4 directory : ");
            for (String name : notFound) {
                System.out.println("  - " + name);
            }
            System.out.println();
        }

    }

    public void initializationError() {
        System.out.println("foo");
    }

    // return true if a non-private instance variable is found
    private static boolean checkForProtectedVariables(String filename) {
        // Repeats the caller's filter; a name without the suffix returns false before the
        // substring below, which assumes a five-character ".java" ending.
        if (! filename.endsWith(".java")) {
            // skip non java files
            return false;
        }

        // Strips the five characters of ".java": "src/hw4/Helper.java" becomes "src/hw4/Helper".
        String classname = filename.substring(0, filename.length() - 5);
        // lastIndexOf finds the final slash, index 7 in "src/hw4/Helper", so substring(8) gives
        // "Helper"; a name with no slash skips the whole check and returns false.
        int start = classname.lastIndexOf("/");
        if (start >= 0) {
            // The package is fixed to hw4 whatever directories the path contained, so the class is
            // looked up as "hw4.Helper".
            classname = "hw4." + classname.substring(start + 1);
            try {
                Class<?> cls = Class.forName(classname);
                LinkedList<Field> fields = new LinkedList<Field>();
                // getDeclaredFields returns fields declared in this class at every access level,
                // but not inherited ones, so a superclass's fields are not scanned.
                for (Field actual : cls.getDeclaredFields()) {
                    fields.add(actual);
                }
                for (Field actual : fields) {
                    int mods = actual.getModifiers();
                    // Static fields are ignored here, whereas the per-class tests below also check
                    // static fields.
                    if (Modifier.isStatic(mods)) {
                        // only looking for instance variables
                    } else if (Modifier.isPrivate(mods)) {
                        // private is good
                    } else {
                        // protected, package-private or public
                        System.out.println("WARNING: Your class " + classname + " includes a non-private instance variable " + actual.getName() + ".");
                        // Returns at the first offending field, so a class with several
                        // non-private instance fields prints one warning naming only the first one
                        // getDeclaredFields returned.
                        return true;
                    }
                }
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded, such as one that was never compiled, is treated
                // as having no violation.
                return false;
            }
        }
        return false;
    }

    /**
     * Compares six modifier bits one by one and words each difference from the actual value: a bit
     * set in actual but not expected gives "It should not be ...", a bit missing gives "It should
     * be ...". Example: expected PUBLIC, actual PUBLIC|FINAL gives "It should not be final. ".
     * Equal inputs give an empty string. Bits outside these six, such as abstract or synchronized,
     * are never mentioned, so a failure message can end with no hint even though the two ints
     * differ.
     */
    public static String getModifierDiff(int expected, int actual) {
        String msg = "";
        if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
            msg += "It should " + ((Modifier.isStatic(actual)) ? "not " : "") + "be static. ";
        }
        if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
            msg += "It should " + ((Modifier.isPublic(actual)) ? "not " : "") + "be public. ";
        }
        if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
            msg += "It should " + ((Modifier.isProtected(actual)) ? "not " : "") + "be protected. ";
        }
        if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
            msg += "It should " + ((Modifier.isPrivate(actual)) ? "not " : "") + "be private. ";
        }
        if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
            msg += "It should " + ((Modifier.isFinal(actual)) ? "not " : "") + "be final. ";
        }
        if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
            msg += "It should " + ((Modifier.isInterface(actual)) ? "not " : "") + "be interface. ";
        }
        return msg;
    }

    /**
     * Joins canonical names with ", " and appends ".class" to each, e.g. {double.class,
     * api.Direction.class} gives "double.class, api.Direction.class"; callers strip ".class" to
     * show "double, api.Direction". An empty array gives "", printed as "name()".
     */
    private static String getTypesList(Class<?>[] types) {
        String list = "";
        if (types.length > 0) {
            // The first element is written before the loop so the list has no leading comma.
            list += types[0].getCanonicalName() + ".class";
            for (int i = 1; i < types.length; i++) {
                list += ", " + types[i].getCanonicalName() + ".class";
            }
            return list;
        } else {
            return list;
        }
    }

    /**
     * Carries order 0, below the 10 on each per-class test, and only checks that the five classes
     * can be loaded by name.
     */
    @SpecCheckTest(
      order=0,
      msg="MISSING CLASS")
    @Test
    public void testForClasses() throws Exception {

      // Each lookup has its own try so the failure names the exact class; Assert.fail throws, so
      // checking stops at the first class that is absent and later ones are not reported.
      try { Class.forName("hw4.Blinky"); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Blinky could not be found. Check case, spelling, and that you created your class in the right package."); }
      try { Class.forName("hw4.Pinky"); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Pinky could not be found. Check case, spelling, and that you created your class in the right package."); }
      try { Class.forName("hw4.Inky"); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Inky could not be found. Check case, spelling, and that you created your class in the right package."); }
      try { Class.forName("hw4.Clyde"); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Clyde could not be found. Check case, spelling, and that you created your class in the right package."); }
      try { Class.forName("hw4.Pacman"); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Pacman could not be found. Check case, spelling, and that you created your class in the right package."); }

    }

    @SpecCheckTest(
      order=10,
      msg="Class does not conform to specification")
    @Test
    public void testHw4Blinky() throws Exception {

        Class<?> cls;

        // The class must have exactly the PUBLIC bit and nothing else, so a public final Blinky
        // fails with the hint "It should not be final. "; a missing class is reported here instead
        // of as an exception.
        try { cls = Class.forName("hw4.Blinky");
        Assert.assertTrue(
"The modifiers for class hw4.Blinky are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Blinky could not be found. Check case, spelling, and that you created your class in the right package."); }
// isAssignableFrom holds when Blinky implements api.Actor directly, through a superclass, or
// through another interface; the hw4.Blinky.class literal needs the class when this file is
// compiled, unlike the Class.forName lookups.
Assert.assertTrue("Class hw4.Blinky must implement interface api.Actor or extend a class that does." , api.Actor.class.isAssignableFrom(hw4.Blinky.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        // Only fields declared in Blinky itself are examined; fields of a superclass are not
        // checked by this test. A static field passes when it is private or protected, an instance
        // field only when it is private. The first field that breaks this rule fails the test.
        // Synthetic fields, which the compiler adds, are skipped.
        for (Field actual : Class.forName("hw4.Blinky").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            if (actual.isSynthetic()) {
                // skip fields the compiler adds, such as $assertionsDisabled for an assert
            } else if (Modifier.isStatic(actual.getModifiers())) {
                // static fields must be private or protected
                Assert.assertTrue(
String.format("Field hw4.Blinky.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                   Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // all instance variables must be private
                Assert.assertTrue(
"Instance variables must be private. hw4.Blinky." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers())
                   );
            }
        }
        // Reused for the constructor and for each required method below; every check reassigns
        // both lists before reading them.
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        
        // Test constructors
        // Constructor 1 - Blinky(MazeMap, Location, double, Direction, Location, Random)
        Constructor<?> ctor = null;
        try {
            // getDeclaredConstructor matches the exact parameter types in order; a constructor
            // with the same types in another order, or int where double is expected, is not found
            // and the exception becomes null.
            ctor = Class.forName("hw4.Blinky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        
        // Assert.fail throws, so past this check ctor is non-null and the modifier check below can
        // read it.
        if (ctor == null) {
            Assert.fail("You need a constructor in class hw4.Blinky taking 6 arguments, having types api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random.");
        }
    
        // Constructor modifiers must equal PUBLIC exactly, so a protected or package-private
        // six-argument constructor fails here even though the signature exists.
        Assert.assertTrue(
"The modifiers for constructor hw4.Blinky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        // With an empty outlawed list, contains is false for every declared exception, so a throws
        // clause on the constructor never fails the loop below.
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires constructor hw4.Blinky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Now check for extra constructors

        // Copy constructors into a list
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        // Collects constructors of every access level so each can be judged once the required one
        // is removed.
        for (Constructor<?> actual : Class.forName("hw4.Blinky").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Delete all problem set constructors
        // Constructor 1 - Blinky(MazeMap, Location, double, Direction, Location, Random)
        try {
            // Looked up again rather than reusing ctor; Constructor.equals compares declaring
            // class and parameter types, so remove finds the matching entry in the list.
            ctor = Class.forName("hw4.Blinky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) { }
        
        // check that remaining constructors are not public
        for (Constructor<?> actual : ctors) {
            // check for an extra public constructor that takes arguments
            if ((Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0) ) ) {
                // Only public constructors with at least one parameter fail; a public no-argument
                // constructor and any non-public extra pass. Example: an extra public
                // Blinky(MazeMap) is reported as "Constructor hw4.Blinky(api.MazeMap)", since
                // Constructor.getName gives the full class name.
                Assert.fail(String.format(
"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
actual.getName(), getTypesList(actual.getParameterTypes()).replace(".class", "")
)
                    );
            }
        }
    

        // Now walk up the parent hierarchy looking for the method
        Method method = null;
        // The walk restarts at hw4.Blinky, and originalClass remembers that start so a private
        // match is accepted only when it is declared in Blinky itself.
        cls = Class.forName("hw4.Blinky");
        Class<?> originalClass = cls;
        // Moves up the superclass chain until getNextCell() is found or Object is reached, whose
        // methods are never searched. Example: if Blinky declares nothing and its superclass
        // declares public Location getNextCell(), the first pass throws NoSuchMethodException, cls
        // becomes the superclass, and the second pass finds the method.
        while (method == null && cls != Object.class) {
            try {
                method = cls.getDeclaredMethod("getNextCell");
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    // A match that cannot count, being private in a superclass, a bridge, or
                    // synthetic, is dropped and the search continues one level higher.
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        // Assert.fail throws, so method is non-null for the checks that follow.
        if (method == null) {
            Assert.fail(
"You need a getNextCell method in class hw4.Blinky (or in one of its superclasses) taking 0 arguments.");
            
        }
        // The return type must be api.Location itself; a subclass of it, or Object, fails
        // assertEquals.
        Assert.assertEquals(
"Your method getNextCell() in class hw4.Blinky has the wrong return type.", api.Location.class, method.getReturnType());
        // Exactly PUBLIC or exactly PUBLIC|ABSTRACT passes, so an abstract declaration in a
        // superclass is accepted, while public final, public static or public synchronized fail.
        Assert.assertTrue(
"The modifiers for method getNextCell() in class hw4.Blinky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method getNextCell() in class hw4.Blinky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Now walk up the parent hierarchy looking for the method
        method = null;
        // method was set back to null on the line above so the while condition starts a new
        // search; cls and originalClass restart at hw4.Blinky as well.
        cls = Class.forName("hw4.Blinky");
        originalClass = cls;
        while (method == null && cls != Object.class) {
            try {
                // The parameter type must be exactly api.Descriptor; an overload taking some other
                // type is not matched and the walk moves up.
                method = cls.getDeclaredMethod("calculateNextCell", api.Descriptor.class);
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        // Assert.fail throws, so the return-type and modifier checks below always have a method to
        // read.
        if (method == null) {
            Assert.fail(
"You need a calculateNextCell method in class hw4.Blinky (or in one of its superclasses) taking 1 argument, having type api.Descriptor.");
            
        }
        // Void.TYPE is the Class object for primitive void, so only a method declared void passes.
        Assert.assertEquals(
"Your method calculateNextCell(api.Descriptor) in class hw4.Blinky has the wrong return type.", Void.TYPE, method.getReturnType());
        Assert.assertTrue(
"The modifiers for method calculateNextCell(api.Descriptor) in class hw4.Blinky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method calculateNextCell(api.Descriptor) in class hw4.Blinky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Holds every method declared directly in Blinky at any access level; inherited methods
        // are absent, so methods kept only in a superclass are never flagged by this part.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw4.Blinky").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Now check for extra methods.

        // Delete all problem set methods
        // Method 1: getNextCell()
        try {
            // Each allowed method is removed if present; Method.equals compares declaring class,
            // name, parameter types and return type, so the fresh lookup matches the list entry. A
            // missing allowed method only throws NoSuchMethodException, which is ignored.
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getNextCell");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 2: calculateNextCell(Descriptor)
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("calculateNextCell", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 3: getBaseIncrement()
        try {
            // Methods 3 to 17 are only permitted, not required: none of them is checked for return
            // type or modifiers, only kept out of the extra-method check.
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getBaseIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 4: getColExact()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getColExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 5: getCurrentDirection()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getCurrentDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 6: getCurrentIncrement()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getCurrentIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 7: getCurrentLocation()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getCurrentLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 8: getHomeDirection()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getHomeDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 9: getHomeLocation()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getHomeLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 10: getRowExact()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getRowExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 11: setColExact(double)
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("setColExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 12: setDirection(Direction)
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("setDirection", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 13: setRowExact(double)
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("setRowExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 14: getMode()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("getMode");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 15: setMode(Mode, Descriptor)
        try {
            // setMode must take (Mode, Descriptor) in that order to be removed; a setMode with
            // other parameters stays in the list and is judged by the loop below.
            method = Class.forName("hw4.Blinky").getDeclaredMethod("setMode", api.Mode.class, api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 16: update(Descriptor)
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("update", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 17: reset()
        try {
            method = Class.forName("hw4.Blinky").getDeclaredMethod("reset");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        

        // Whatever remains is an extra method. It fails when it is public or package-private,
        // unless it is named main; private and protected extras pass. Example: public boolean
        // isBlocked(api.Location) fails as "Method hw4.Blinky.isBlocked(api.Location)", while the
        // same method declared private passes.
        for (Method m : methods) {
            // skip bridge methods
            if (!m.isBridge() && !m.isSynthetic()) {
                // check for an extra method that is not private
                if (!Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) 
                    && !m.getName().equals("main")) {
                    Assert.fail(String.format(
"Method hw4.Blinky.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
m.getName(), getTypesList(m.getParameterTypes()).replace(".class", "")
)
                    );
                }
            }
        }
    
    }
    
    @SpecCheckTest(
      order=10,
      msg="Class does not conform to specification")
    @Test
    public void testHw4Pinky() throws Exception {

        Class<?> cls;

        // Exact equality with PUBLIC: a public abstract Pinky fails, and because getModifierDiff
        // does not compare the abstract bit, that message ends with no hint text.
        try { cls = Class.forName("hw4.Pinky");
        Assert.assertTrue(
"The modifiers for class hw4.Pinky are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Pinky could not be found. Check case, spelling, and that you created your class in the right package."); }
// Fails when neither Pinky, nor any superclass, nor any interface it implements is api.Actor or a
// subtype of it.
Assert.assertTrue("Class hw4.Pinky must implement interface api.Actor or extend a class that does." , api.Actor.class.isAssignableFrom(hw4.Pinky.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        // Unlike checkForProtectedVariables, this scan also covers static fields and skips
        // synthetic ones. Example: a public static final int constant fails, while the same
        // constant declared private or protected passes.
        for (Field actual : Class.forName("hw4.Pinky").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            // Only private instance fields pass; e.g. a field protected int score fails with
            // "Instance variables must be private. hw4.Pinky.score is not. ".
            if (actual.isSynthetic()) {
                // skip fields the compiler adds, such as $assertionsDisabled for an assert
            } else if (Modifier.isStatic(actual.getModifiers())) {
                // static fields must be private or protected
                Assert.assertTrue(
String.format("Field hw4.Pinky.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                   Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // all instance variables must be private
                Assert.assertTrue(
"Instance variables must be private. hw4.Pinky." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers())
                   );
            }
        }
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        
        // Test constructors
        // Constructor 1 - Pinky(MazeMap, Location, double, Direction, Location, Random)
        Constructor<?> ctor = null;
        try {
            // The lookup is by parameter types alone, so parameter names play no part; only the
            // six types and their order must match.
            ctor = Class.forName("hw4.Pinky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        
        // Assert.fail throws, so ctor is non-null from here on.
        if (ctor == null) {
            Assert.fail("You need a constructor in class hw4.Pinky taking 6 arguments, having types api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random.");
        }
    
        // A private six-argument constructor fails with the hint "It should be public. It should
        // not be private. ", one sentence for each differing bit.
        Assert.assertTrue(
"The modifiers for constructor hw4.Pinky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        // The list is empty, so no declared exception can make the loop below fail.
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires constructor hw4.Pinky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Now check for extra constructors

        // Copy constructors into a list
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        // Gathers every declared constructor so extras can be judged after the required one is
        // removed.
        for (Constructor<?> actual : Class.forName("hw4.Pinky").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Delete all problem set constructors
        // Constructor 1 - Pinky(MazeMap, Location, double, Direction, Location, Random)
        try {
            // Removed by equality on declaring class and parameter types; if it were absent the
            // test would already have failed above.
            ctor = Class.forName("hw4.Pinky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) { }
        
        // check that remaining constructors are not public
        for (Constructor<?> actual : ctors) {
            // check for an extra public constructor that takes arguments
            if ((Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0) ) ) {
                // Example: an extra public Pinky() with no parameters passes, while an extra
                // public Pinky(api.MazeMap, api.Location) fails and is reported with those two
                // types.
                Assert.fail(String.format(
"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
actual.getName(), getTypesList(actual.getParameterTypes()).replace(".class", "")
)
                    );
            }
        }
    

        // Now walk up the parent hierarchy looking for the method
        Method method = null;
        // The walk starts again at hw4.Pinky, and originalClass marks where a private match is
        // still accepted.
        cls = Class.forName("hw4.Pinky");
        Class<?> originalClass = cls;
        // If a superclass declares private Location getNextCell(), that match is dropped and the
        // walk continues upward; if no class above has a usable one, the walk stops at Object and
        // the test fails with the "You need a getNextCell method" message.
        while (method == null && cls != Object.class) {
            try {
                method = cls.getDeclaredMethod("getNextCell");
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        // Assert.fail throws, so the checks below never see a null method.
        if (method == null) {
            Assert.fail(
"You need a getNextCell method in class hw4.Pinky (or in one of its superclasses) taking 0 arguments.");
            
        }
        // A getNextCell returning anything but api.Location fails, even if it is otherwise
        // correct.
        Assert.assertEquals(
"Your method getNextCell() in class hw4.Pinky has the wrong return type.", api.Location.class, method.getReturnType());
        // A protected getNextCell fails with the hint "It should be public. It should not be
        // protected. ", since neither accepted modifier value matches.
        Assert.assertTrue(
"The modifiers for method getNextCell() in class hw4.Pinky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method getNextCell() in class hw4.Pinky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Now walk up the parent hierarchy looking for the method
        method = null;
        cls = Class.forName("hw4.Pinky");
        originalClass = cls;
        // A private calculateNextCell(api.Descriptor) declared in Pinky itself is accepted by the
        // walk, since only private matches in superclasses are skipped, and then fails the
        // modifier check below.
        while (method == null && cls != Object.class) {
            try {
                method = cls.getDeclaredMethod("calculateNextCell", api.Descriptor.class);
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a calculateNextCell method in class hw4.Pinky (or in one of its superclasses) taking 1 argument, having type api.Descriptor.");
            
        }
        // A non-void return type, such as Location, fails here.
        Assert.assertEquals(
"Your method calculateNextCell(api.Descriptor) in class hw4.Pinky has the wrong return type.", Void.TYPE, method.getReturnType());
        Assert.assertTrue(
"The modifiers for method calculateNextCell(api.Descriptor) in class hw4.Pinky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method calculateNextCell(api.Descriptor) in class hw4.Pinky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Only methods declared in Pinky are listed; anything it inherits is outside this check.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw4.Pinky").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Now check for extra methods.

        // Delete all problem set methods
        // Method 1: getNextCell()
        try {
            // Removal by Method.equals also checks the return type, so an allowed name with a
            // different return type stays in the list.
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getNextCell");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 2: calculateNextCell(Descriptor)
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("calculateNextCell", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 3: getBaseIncrement()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getBaseIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 4: getColExact()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getColExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 5: getCurrentDirection()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getCurrentDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 6: getCurrentIncrement()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getCurrentIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 7: getCurrentLocation()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getCurrentLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 8: getHomeDirection()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getHomeDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 9: getHomeLocation()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getHomeLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 10: getRowExact()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getRowExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 11: setColExact(double)
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("setColExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 12: setDirection(Direction)
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("setDirection", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 13: setRowExact(double)
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("setRowExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 14: getMode()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("getMode");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 15: setMode(Mode, Descriptor)
        try {
            // A setMode taking only one parameter is not removed and is judged as an extra method
            // below.
            method = Class.forName("hw4.Pinky").getDeclaredMethod("setMode", api.Mode.class, api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 16: update(Descriptor)
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("update", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 17: reset()
        try {
            method = Class.forName("hw4.Pinky").getDeclaredMethod("reset");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        

        // Example: a public static void main(String[]) passes by name, but a package-private void
        // step() fails because it is neither private nor protected.
        for (Method m : methods) {
            // skip bridge methods
            if (!m.isBridge() && !m.isSynthetic()) {
                // check for an extra method that is not private
                if (!Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) 
                    && !m.getName().equals("main")) {
                    Assert.fail(String.format(
"Method hw4.Pinky.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
m.getName(), getTypesList(m.getParameterTypes()).replace(".class", "")
)
                    );
                }
            }
        }
    
    }
    
    @SpecCheckTest(
      order=10,
      msg="Class does not conform to specification")
    @Test
    public void testHw4Inky() throws Exception {

        Class<?> cls;

        // A class with no access keyword has modifiers 0 and fails with the hint "It should be
        // public. ".
        try { cls = Class.forName("hw4.Inky");
        Assert.assertTrue(
"The modifiers for class hw4.Inky are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Inky could not be found. Check case, spelling, and that you created your class in the right package."); }
// The check follows the type hierarchy, so a superclass that implements api.Actor is enough.
Assert.assertTrue("Class hw4.Inky must implement interface api.Actor or extend a class that does." , api.Actor.class.isAssignableFrom(hw4.Inky.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        // Example: an instance field int count with no access keyword is package-private and fails
        // the instance-variable check.
        for (Field actual : Class.forName("hw4.Inky").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            if (actual.isSynthetic()) {
                // skip fields the compiler adds, such as $assertionsDisabled for an assert
            } else if (Modifier.isStatic(actual.getModifiers())) {
                // static fields must be private or protected
                Assert.assertTrue(
String.format("Field hw4.Inky.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                   Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // all instance variables must be private
                Assert.assertTrue(
"Instance variables must be private. hw4.Inky." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers())
                   );
            }
        }
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        
        // Test constructors
        // Constructor 1 - Inky(MazeMap, Location, double, Direction, Location, Random)
        Constructor<?> ctor = null;
        try {
            // double.class is the primitive type, so a constructor declaring Double for the third
            // parameter is not found.
            ctor = Class.forName("hw4.Inky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        
        if (ctor == null) {
            Assert.fail("You need a constructor in class hw4.Inky taking 6 arguments, having types api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random.");
        }
    
        // A protected constructor fails with "It should be public. It should not be protected. ".
        Assert.assertTrue(
"The modifiers for constructor hw4.Inky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires constructor hw4.Inky(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Now check for extra constructors

        // Copy constructors into a list
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> actual : Class.forName("hw4.Inky").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Delete all problem set constructors
        // Constructor 1 - Inky(MazeMap, Location, double, Direction, Location, Random)
        try {
            // The required constructor is removed so only added ones are left for the public
            // check.
            ctor = Class.forName("hw4.Inky").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) { }
        
        // check that remaining constructors are not public
        for (Constructor<?> actual : ctors) {
            // check for an extra public constructor that takes arguments
            if ((Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0) ) ) {
                Assert.fail(String.format(
"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
actual.getName(), getTypesList(actual.getParameterTypes()).replace(".class", "")
)
                    );
            }
        }
    

        // Now walk up the parent hierarchy looking for the method
        Method method = null;
        // Each required-method walk starts from hw4.Inky again, independent of the previous walk.
        cls = Class.forName("hw4.Inky");
        Class<?> originalClass = cls;
        while (method == null && cls != Object.class) {
            try {
                // With no parameter types given, only the zero-argument getNextCell matches; a
                // getNextCell(api.Descriptor) overload is not found and the walk moves up.
                method = cls.getDeclaredMethod("getNextCell");
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a getNextCell method in class hw4.Inky (or in one of its superclasses) taking 0 arguments.");
            
        }
        Assert.assertEquals(
"Your method getNextCell() in class hw4.Inky has the wrong return type.", api.Location.class, method.getReturnType());
        // A static getNextCell fails, since PUBLIC|STATIC equals neither accepted value, and the
        // hint reads "It should not be static. ".
        Assert.assertTrue(
"The modifiers for method getNextCell() in class hw4.Inky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method getNextCell() in class hw4.Inky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Now walk up the parent hierarchy looking for the method
        method = null;
        cls = Class.forName("hw4.Inky");
        originalClass = cls;
        while (method == null && cls != Object.class) {
            try {
                // A match found in Inky is kept even if private, so the modifier check below
                // reports it rather than the walk skipping it.
                method = cls.getDeclaredMethod("calculateNextCell", api.Descriptor.class);
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a calculateNextCell method in class hw4.Inky (or in one of its superclasses) taking 1 argument, having type api.Descriptor.");
            
        }
        // Only a void calculateNextCell(api.Descriptor) passes this check.
        Assert.assertEquals(
"Your method calculateNextCell(api.Descriptor) in class hw4.Inky has the wrong return type.", Void.TYPE, method.getReturnType());
        Assert.assertTrue(
"The modifiers for method calculateNextCell(api.Descriptor) in class hw4.Inky are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method calculateNextCell(api.Descriptor) in class hw4.Inky to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Filled before the allowed methods are removed, so the leftover list holds exactly Inky's
        // extras.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw4.Inky").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Now check for extra methods.

        // Delete all problem set methods
        // Method 1: getNextCell()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getNextCell");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 2: calculateNextCell(Descriptor)
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("calculateNextCell", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 3: getBaseIncrement()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getBaseIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 4: getColExact()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getColExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 5: getCurrentDirection()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getCurrentDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 6: getCurrentIncrement()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getCurrentIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 7: getCurrentLocation()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getCurrentLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 8: getHomeDirection()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getHomeDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 9: getHomeLocation()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getHomeLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 10: getRowExact()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getRowExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 11: setColExact(double)
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("setColExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 12: setDirection(Direction)
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("setDirection", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 13: setRowExact(double)
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("setRowExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 14: getMode()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("getMode");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 15: setMode(Mode, Descriptor)
        try {
            // Both parameter types must match in order for setMode to be treated as allowed.
            method = Class.forName("hw4.Inky").getDeclaredMethod("setMode", api.Mode.class, api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 16: update(Descriptor)
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("update", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 17: reset()
        try {
            method = Class.forName("hw4.Inky").getDeclaredMethod("reset");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        

        // Static methods are included; a public static helper fails unless it is named main.
        for (Method m : methods) {
            // skip bridge methods
            if (!m.isBridge() && !m.isSynthetic()) {
                // check for an extra method that is not private
                if (!Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) 
                    && !m.getName().equals("main")) {
                    Assert.fail(String.format(
"Method hw4.Inky.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
m.getName(), getTypesList(m.getParameterTypes()).replace(".class", "")
)
                    );
                }
            }
        }
    
    }
    
    @SpecCheckTest(
      order=10,
      msg="Class does not conform to specification")
    @Test
    public void testHw4Clyde() throws Exception {

        Class<?> cls;

        // A public final Clyde has PUBLIC|FINAL and fails with "It should not be final. ".
        try { cls = Class.forName("hw4.Clyde");
        Assert.assertTrue(
"The modifiers for class hw4.Clyde are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Clyde could not be found. Check case, spelling, and that you created your class in the right package."); }
// Fails unless api.Actor is a supertype of Clyde somewhere in its hierarchy.
Assert.assertTrue("Class hw4.Clyde must implement interface api.Actor or extend a class that does." , api.Actor.class.isAssignableFrom(hw4.Clyde.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        // Fields declared only in a superclass of Clyde are not returned by getDeclaredFields and
        // are not checked by this test.
        for (Field actual : Class.forName("hw4.Clyde").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            if (actual.isSynthetic()) {
                // skip fields the compiler adds, such as $assertionsDisabled for an assert
            } else if (Modifier.isStatic(actual.getModifiers())) {
                // static fields must be private or protected
                Assert.assertTrue(
String.format("Field hw4.Clyde.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                   Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // all instance variables must be private
                Assert.assertTrue(
"Instance variables must be private. hw4.Clyde." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers())
                   );
            }
        }
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        
        // Test constructors
        // Constructor 1 - Clyde(MazeMap, Location, double, Direction, Location, Random)
        Constructor<?> ctor = null;
        try {
            // The two Location parameters, second and fifth, are matched by type and position
            // only.
            ctor = Class.forName("hw4.Clyde").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        
        if (ctor == null) {
            Assert.fail("You need a constructor in class hw4.Clyde taking 6 arguments, having types api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random.");
        }
    
        // Any bit besides PUBLIC fails this check, whichever one it is.
        Assert.assertTrue(
"The modifiers for constructor hw4.Clyde(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires constructor hw4.Clyde(api.MazeMap, api.Location, double, api.Direction, api.Location, java.util.Random) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Now check for extra constructors

        // Copy constructors into a list
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> actual : Class.forName("hw4.Clyde").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Delete all problem set constructors
        // Constructor 1 - Clyde(MazeMap, Location, double, Direction, Location, Random)
        try {
            // After this removal only constructors outside the specification remain in ctors.
            ctor = Class.forName("hw4.Clyde").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class, Location.class, Random.class});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) { }
        
        // check that remaining constructors are not public
        for (Constructor<?> actual : ctors) {
            // check for an extra public constructor that takes arguments
            if ((Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0) ) ) {
                // Non-public extras are never reported here, whatever their parameters; e.g. a
                // private Clyde(api.MazeMap) passes.
                Assert.fail(String.format(
"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
actual.getName(), getTypesList(actual.getParameterTypes()).replace(".class", "")
)
                    );
            }
        }
    

        // Now walk up the parent hierarchy looking for the method
        Method method = null;
        cls = Class.forName("hw4.Clyde");
        Class<?> originalClass = cls;
        // Bridge and synthetic matches come from the compiler rather than the source, so like
        // private superclass methods they are skipped and the walk moves up.
        while (method == null && cls != Object.class) {
            try {
                method = cls.getDeclaredMethod("getNextCell");
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a getNextCell method in class hw4.Clyde (or in one of its superclasses) taking 0 arguments.");
            
        }
        Assert.assertEquals(
"Your method getNextCell() in class hw4.Clyde has the wrong return type.", api.Location.class, method.getReturnType());
        Assert.assertTrue(
"The modifiers for method getNextCell() in class hw4.Clyde are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method getNextCell() in class hw4.Clyde to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Now walk up the parent hierarchy looking for the method
        method = null;
        cls = Class.forName("hw4.Clyde");
        originalClass = cls;
        while (method == null && cls != Object.class) {
            try {
                // Looks only for the one-parameter form taking api.Descriptor.
                method = cls.getDeclaredMethod("calculateNextCell", api.Descriptor.class);
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a calculateNextCell method in class hw4.Clyde (or in one of its superclasses) taking 1 argument, having type api.Descriptor.");
            
        }
        // The method must be declared void.
        Assert.assertEquals(
"Your method calculateNextCell(api.Descriptor) in class hw4.Clyde has the wrong return type.", Void.TYPE, method.getReturnType());
        Assert.assertTrue(
"The modifiers for method calculateNextCell(api.Descriptor) in class hw4.Clyde are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method calculateNextCell(api.Descriptor) in class hw4.Clyde to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Listing only declared methods means methods Clyde inherits are never reported as extras.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw4.Clyde").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Now check for extra methods.

        // Delete all problem set methods
        // Method 1: getNextCell()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getNextCell");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 2: calculateNextCell(Descriptor)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("calculateNextCell", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 3: getBaseIncrement()
        try {
            // Allowed-only methods are ignored when absent because the lookup's exception is
            // swallowed.
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getBaseIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 4: getColExact()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getColExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 5: getCurrentDirection()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getCurrentDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 6: getCurrentIncrement()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getCurrentIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 7: getCurrentLocation()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getCurrentLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 8: getHomeDirection()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getHomeDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 9: getHomeLocation()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getHomeLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 10: getRowExact()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getRowExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 11: setColExact(double)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("setColExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 12: setDirection(Direction)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("setDirection", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 13: setRowExact(double)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("setRowExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 14: getMode()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("getMode");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 15: setMode(Mode, Descriptor)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("setMode", api.Mode.class, api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 16: update(Descriptor)
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("update", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 17: reset()
        try {
            method = Class.forName("hw4.Clyde").getDeclaredMethod("reset");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        

        // A private or protected helper passes; a public or package-private one named anything but
        // main fails.
        for (Method m : methods) {
            // skip bridge methods
            if (!m.isBridge() && !m.isSynthetic()) {
                // check for an extra method that is not private
                if (!Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) 
                    && !m.getName().equals("main")) {
                    Assert.fail(String.format(
"Method hw4.Clyde.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
m.getName(), getTypesList(m.getParameterTypes()).replace(".class", "")
)
                    );
                }
            }
        }
    
    }
    
    @SpecCheckTest(
      order=10,
      msg="Class does not conform to specification")
    @Test
    public void testHw4Pacman() throws Exception {

        Class<?> cls;

        // Same exact-PUBLIC rule as for the other classes, so an abstract or final Pacman fails.
        try { cls = Class.forName("hw4.Pacman");
        Assert.assertTrue(
"The modifiers for class hw4.Pacman are not correct. " + getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers()); } catch (ClassNotFoundException e) { Assert.fail("A class by the name of hw4.Pacman could not be found. Check case, spelling, and that you created your class in the right package."); }
// Fails unless api.Actor is a supertype of Pacman.
Assert.assertTrue("Class hw4.Pacman must implement interface api.Actor or extend a class that does." , api.Actor.class.isAssignableFrom(hw4.Pacman.class));

        LinkedList<Field> fields = new LinkedList<Field>();
        // Static fields pass only if private or protected; instance fields pass only if private.
        for (Field actual : Class.forName("hw4.Pacman").getDeclaredFields()) {
            fields.add(actual);
        }
        for (Field actual : fields) {
            if (actual.isSynthetic()) {
                // skip fields the compiler adds, such as $assertionsDisabled for an assert
            } else if (Modifier.isStatic(actual.getModifiers())) {
                // static fields must be private or protected
                Assert.assertTrue(
String.format("Field hw4.Pacman.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
                   Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
            } else {
                // all instance variables must be private
                Assert.assertTrue(
"Instance variables must be private. hw4.Pacman." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers())
                   );
            }
        }
        List<Class<?>> exceptions = null;
        List<Class<?>> outlawedExceptions = null;
        
        // Test constructors
        // Constructor 1 - Pacman(MazeMap, Location, double, Direction)
        Constructor<?> ctor = null;
        try {
            // Pacman's constructor takes four parameters, without the trailing Location and Random
            // that the other four classes' constructors take.
            ctor = Class.forName("hw4.Pacman").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class});
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        
        if (ctor == null) {
            Assert.fail("You need a constructor in class hw4.Pacman taking 4 arguments, having types api.MazeMap, api.Location, double, api.Direction.");
        }
    
        // The four-argument constructor must have exactly the PUBLIC bit.
        Assert.assertTrue(
"The modifiers for constructor hw4.Pacman(api.MazeMap, api.Location, double, api.Direction) are not correct. " + getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
        exceptions = Arrays.asList(ctor.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires constructor hw4.Pacman(api.MazeMap, api.Location, double, api.Direction) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }

        // Now check for extra constructors

        // Copy constructors into a list
        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
        for (Constructor<?> actual : Class.forName("hw4.Pacman").getDeclaredConstructors()) {
            ctors.add(actual);
        }
        // Delete all problem set constructors
        // Constructor 1 - Pacman(MazeMap, Location, double, Direction)
        try {
            // Removes the four-parameter constructor, leaving only extras to be checked.
            ctor = Class.forName("hw4.Pacman").getDeclaredConstructor(new Class[]{MazeMap.class, Location.class, double.class, Direction.class});
            ctors.remove(ctor);
        } catch (NoSuchMethodException e) { }
        
        // check that remaining constructors are not public
        for (Constructor<?> actual : ctors) {
            // check for an extra public constructor that takes arguments
            if ((Modifier.isPublic(actual.getModifiers()) && (actual.getParameterTypes().length != 0) ) ) {
                // Example: an extra public Pacman(api.MazeMap, api.Location) fails with those two
                // types shown.
                Assert.fail(String.format(
"Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", 
actual.getName(), getTypesList(actual.getParameterTypes()).replace(".class", "")
)
                    );
            }
        }
    

        // Now walk up the parent hierarchy looking for the method
        Method method = null;
        // Only tryTurn(api.Direction) goes through the hierarchy walk for Pacman; getNextCell and
        // calculateNextCell are neither required nor allowed here.
        cls = Class.forName("hw4.Pacman");
        Class<?> originalClass = cls;
        while (method == null && cls != Object.class) {
            try {
                // The parameter must be exactly api.Direction; other overloads are not matched.
                method = cls.getDeclaredMethod("tryTurn", api.Direction.class);
                // check whether method is private or not
                boolean isPrivate = ((method.getModifiers() & Modifier.PRIVATE) != 0);
                // skip private methods in a superclass and bridge or synthetic methods
                if ((isPrivate && (cls != originalClass)) 
                        || (method.isBridge()) || (method.isSynthetic())) {
                    method = null;
                    cls = cls.getSuperclass();
                }
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        if (method == null) {
            Assert.fail(
"You need a tryTurn method in class hw4.Pacman (or in one of its superclasses) taking 1 argument, having type api.Direction.");
            
        }
        // tryTurn must be declared void.
        Assert.assertEquals(
"Your method tryTurn(api.Direction) in class hw4.Pacman has the wrong return type.", Void.TYPE, method.getReturnType());
        // Exactly PUBLIC or PUBLIC|ABSTRACT passes for tryTurn.
        Assert.assertTrue(
"The modifiers for method tryTurn(api.Direction) in class hw4.Pacman are not correct. " + getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers());
        exceptions = Arrays.asList(method.getExceptionTypes());
        outlawedExceptions = Arrays.asList(new Class[]{ });
        for (Class<?> exception : exceptions) {
            Assert.assertFalse(
"The specification requires method tryTurn(api.Direction) in class hw4.Pacman to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
        }
        
    

        // Collects Pacman's own declared methods for the extra-method check.
        LinkedList<Method> methods = new LinkedList<Method>();
        for (Method m : Class.forName("hw4.Pacman").getDeclaredMethods()) {
            methods.add(m);
        }
        
        // Now check for extra methods.

        // Delete all problem set methods
        // Method 1: getBaseIncrement()
        try {
            // Pacman's allowed list has 16 entries: it leaves out getNextCell and
            // calculateNextCell and adds tryTurn.
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getBaseIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 2: getColExact()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getColExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 3: getCurrentDirection()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getCurrentDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 4: getCurrentIncrement()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getCurrentIncrement");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 5: getCurrentLocation()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getCurrentLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 6: getHomeDirection()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getHomeDirection");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 7: getHomeLocation()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getHomeLocation");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 8: getRowExact()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getRowExact");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 9: setColExact(double)
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("setColExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 10: setDirection(Direction)
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("setDirection", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 11: setRowExact(double)
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("setRowExact", double.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 12: getMode()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("getMode");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 13: setMode(Mode, Descriptor)
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("setMode", api.Mode.class, api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 14: tryTurn(Direction)
        try {
            // tryTurn is removed here too, since it may be declared directly in Pacman and has
            // already passed the checks above.
            method = Class.forName("hw4.Pacman").getDeclaredMethod("tryTurn", api.Direction.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 15: update(Descriptor)
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("update", api.Descriptor.class);
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        
        // Method 16: reset()
        try {
            method = Class.forName("hw4.Pacman").getDeclaredMethod("reset");
            methods.remove(method);
        } catch (NoSuchMethodException e) { }
        

        // Example: a public getNextCell() declared in Pacman is not on its allowed list and fails
        // here.
        for (Method m : methods) {
            // skip bridge methods
            if (!m.isBridge() && !m.isSynthetic()) {
                // check for an extra method that is not private
                if (!Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) 
                    && !m.getName().equals("main")) {
                    Assert.fail(String.format(
"Method hw4.Pacman.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", 
m.getName(), getTypesList(m.getParameterTypes()).replace(".class", "")
)
                    );
                }
            }
        }
    
    }
    
}
