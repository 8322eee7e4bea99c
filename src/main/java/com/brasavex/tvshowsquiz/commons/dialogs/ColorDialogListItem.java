/*
 * Holds one dialog row: an id reported on click, resource ids for its text, icon and background,
 * and a cost whose special values are named in Cost.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

public class ColorDialogListItem {

  private final int id, text, icon, background;
  /**
   * Package-private and mutable so a subclass in this package can rewrite the cost after
   * construction.
   */
  int cost;

  @SuppressWarnings("unused")
  public ColorDialogListItem(int id, int text, int icon, int background, int cost) {
    this.id = id;
    this.text = text;
    this.cost = cost;
    this.icon = icon;
    this.background = background;
  }

  public int getText() {
    return text;
  }

  public int getIcon() {
    return icon;
  }

  public int getBackground() {
    return background;
  }

  public int getCost() {
    return cost;
  }

  public int getId() {
    return id;
  }

  public class Cost {

    public static final int FREE = 0;

    public static final int NONE = -1;

  }

}
