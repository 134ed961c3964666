package dorvira;

import processing.core.PApplet;

public class DorviRa extends PApplet 
{

// We want the tile dimensions to never be smaller than this minimum
public final int MINSIZE = 10;

// Variables with the dimensions for drawing the pattern
public int tileWidth = 10;
public int tileHeight = 10;
public int fillR = 255;
public int fillG = 255;
public int fillB = 0;
public boolean drawArcs = false;

public void setup()  
{
  size(800,450);
  smooth();
  
  fill(fillR, fillG, fillB);
  noStroke();
  ellipseMode(CORNER);
}

public void drawARow(int y) 
{
  /* This loop draws a row of ellipses that covers
   * the width of the canvas.  It uses the tileWidth
   * and tileHeight variables which can be changed
   * with the mouse to alter what the pattern
   * looks like.
   *
   */

  for(int x=0; x < width; x = x + tileWidth){
    // Draw an ellipse starting at x, y
    ellipse(x, y, tileWidth, tileHeight);
    if (drawArcs) {
      fill(fillG, fillB, fillR);
      arc(x, y, tileWidth, tileHeight, 0, PApplet.HALF_PI);
      arc(x, y, tileWidth, tileHeight, PApplet.PI, PApplet.PI + PApplet.HALF_PI);
      // Fill state persists, so restore the main colour before the next ellipse.
      fill(fillR, fillG, fillB);      
    }
  } // for
} // drawARow()

public void draw() 
{
  // Complement of the fill, so yellow tiles sit on blue.
  background(255 - fillR, 255 - fillG, 255 -fillB);


  // A tileHeight of zero would make this loop never end; mouseMoved keeps it at MINSIZE or more.
  for(int y=0; y < height; y = y + tileHeight){
    drawARow(y);
  }
}


public void mouseMoved() 
{
  // Calculate tileWidth and tileHeight as a fraction of the
  // mouseX and mouseY positions, but don't allow either variable
  // to get smaller than MINSIZE.
  tileWidth = Math.max(mouseX / 10, MINSIZE);
  // Integer division, so mouseY 437 gives 43, while mouseY 50 gives 5 and is raised to 10.
  tileHeight = Math.max(mouseY / 10, MINSIZE);
 
}

/* Clicking the mouse will alter the drawArcs
 * instance variable causing the interior band of
 * the pattern to alternate between large arcs of the two
 * primary pattern colors.
 */

public void mouseClicked() 
{
   drawArcs = !drawArcs;
}

public static void main(String[] args)
{
  PApplet.main("dorvira.DorviRa");
}

}
