// Stand-in for the assignment's provided api.Descriptor: the type alone, which SpecChecker names.
package api;

public class Descriptor {
}
