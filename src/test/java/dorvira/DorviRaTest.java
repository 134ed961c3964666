/*
 * Launches the DorviRa sketch in a live Processing window, feeds it mouse events directly, and
 * polls frames captured after each draw for expected pixel colours and field values.
 */
package dorvira;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import org.junit.Test;
import processing.core.PApplet;
import processing.core.PImage;

public class DorviRaTest
{

DorviRa s = new DorviRa();
/**
 * volatile because the sketch's animation thread writes it while the test thread reads it in
 * await.
 */
volatile PImage shown;

// Processing calls this after each draw(), so shown is always a whole frame.
public void post()
{
  shown = s.get();
}

// Starts the sketch as Processing's launcher does.
void start()
{
  s.registerMethod("post", this);
  PApplet.runSketch(new String[] {"dorvira.DorviRa"}, s);
}

// Waits for a frame whose pixel x, y has colour rgb.
void await(int x, int y, int rgb) throws Exception
{
  // The mask drops the alpha byte, and 100 tries of 50 ms give the sketch about five seconds.
  for (int i = 0; shown == null || (shown.get(x, y) & 0xFFFFFF) != rgb; i++)
  {
    assertTrue("pixel " + x + "," + y, i < 100);
    Thread.sleep(50);
  }
}

void mouse(int id, int x, int y)
{
  // Left button, click count 1 and no modifiers, dispatched to the sketch as if from its window.
  s.dispatchEvent(new MouseEvent(s, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
}

@Test
public void drawsYellowTilesOnBlue() throws Exception
{
  start();
  await(5, 5, 0xFFFF00);
  await(0, 0, 0x0000FF);
  assertEquals(800, s.width);
  assertEquals(450, s.height);
}

@Test
public void mouseMoveSizesTilesNeverBelowMinsize() throws Exception
{
  start();
  await(2, 2, 0xFFFF00);
  mouse(MouseEvent.MOUSE_MOVED, 437, 300);
  // Waiting for this colour change first ensures the move was handled before the tile sizes are
  // read.
  await(2, 2, 0x0000FF);
  assertEquals(43, s.tileWidth);
  assertEquals(30, s.tileHeight);
  mouse(MouseEvent.MOUSE_MOVED, 50, 99);
  await(2, 2, 0xFFFF00);
  assertEquals(10, s.tileWidth);
  assertEquals(10, s.tileHeight);
}

@Test
public void clickTogglesArcs() throws Exception
{
  start();
  await(7, 7, 0xFFFF00);
  mouse(MouseEvent.MOUSE_CLICKED, 7, 7);
  await(7, 7, 0xFF00FF);
  mouse(MouseEvent.MOUSE_CLICKED, 7, 7);
  await(7, 7, 0xFFFF00);
}

}
