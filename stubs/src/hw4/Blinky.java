// Stand-in submission: a plain class that conforms to the specification SpecChecker checks, with
// no game logic. It keeps what it is given and hands it back.
package hw4;

import java.util.Random;

import api.Actor;
import api.Descriptor;
import api.Direction;
import api.Location;
import api.MazeMap;

public class Blinky implements Actor {
    private MazeMap maze;
    private Location home;
    private double baseSpeed;
    private Direction homeDirection;
    private Location scatterTarget;
    private Random rand;
    private Location nextCell;

    public Blinky(MazeMap maze, Location home, double baseSpeed, Direction homeDirection, Location scatterTarget, Random rand) {
        this.maze = maze;
        this.home = home;
        this.baseSpeed = baseSpeed;
        this.homeDirection = homeDirection;
        this.scatterTarget = scatterTarget;
        this.rand = rand;
        nextCell = home;
    }

    public Location getNextCell() {
        return nextCell;
    }

    public void calculateNextCell(Descriptor d) {
        nextCell = scatterTarget;
    }
}
