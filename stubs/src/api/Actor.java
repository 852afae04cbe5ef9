// Stand-in for the assignment's provided api.Actor: the type alone, which SpecChecker names.
package api;

public interface Actor {
}
