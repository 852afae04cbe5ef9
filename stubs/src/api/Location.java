// Stand-in for the assignment's provided api.Location: the type alone, which SpecChecker names.
package api;

public class Location {
}
