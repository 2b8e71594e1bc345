/*
 * Mutable width and height pair with an optional label, zero and null by default.
 */
package unnamed;

public final class Dimensions {
  public int width;
  public int height;
  public String label;

  public Dimensions(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public Dimensions() {
  }

}
