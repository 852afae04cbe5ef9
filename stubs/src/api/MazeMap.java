// Stand-in for the assignment's provided api.MazeMap: the type alone, which SpecChecker names.
package api;

public class MazeMap {
}
