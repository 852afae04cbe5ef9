// Stand-in submission: a plain class that conforms to the specification SpecChecker checks, with
// no game logic. It shares Blinky's.
package hw4;

import java.util.Random;

import api.Direction;
import api.Location;
import api.MazeMap;

public class Clyde extends Blinky {
    public Clyde(MazeMap maze, Location home, double baseSpeed, Direction homeDirection, Location scatterTarget, Random rand) {
        super(maze, home, baseSpeed, homeDirection, scatterTarget, rand);
    }
}
