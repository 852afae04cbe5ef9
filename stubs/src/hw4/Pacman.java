// Stand-in submission: a plain class that conforms to the specification SpecChecker checks, with
// no game logic. It keeps what it is given.
package hw4;

import api.Actor;
import api.Direction;
import api.Location;
import api.MazeMap;

public class Pacman implements Actor {
    private MazeMap maze;
    private Location home;
    private double baseSpeed;
    private Direction direction;

    public Pacman(MazeMap maze, Location home, double baseSpeed, Direction homeDirection) {
        this.maze = maze;
        this.home = home;
        this.baseSpeed = baseSpeed;
        direction = homeDirection;
    }

    public void tryTurn(Direction dir) {
        direction = dir;
    }
}
