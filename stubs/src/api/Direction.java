// Stand-in for the assignment's provided api.Direction: the type alone, which SpecChecker names.
package api;

public enum Direction {
}
