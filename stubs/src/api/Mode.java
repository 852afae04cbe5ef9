// Stand-in for the assignment's provided api.Mode: the type alone, which SpecChecker names.
package api;

public enum Mode {
}
