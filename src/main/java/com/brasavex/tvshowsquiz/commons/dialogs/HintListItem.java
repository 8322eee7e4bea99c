package com.brasavex.tvshowsquiz.commons.dialogs;

/**
 * Dialog item for hints; a paid cost is stored as a negative value.
 */
public class HintListItem extends ColorDialogListItem {

  public HintListItem(int id, int text, int icon, int background, int cost) {
    super(id, text, icon, background, cost);
    // The superclass stores the raw value first; this then makes paid costs negative, for example
    // 3 becomes -3 and shows as "3".
    setCost(cost);
  }

  private void setCost(int cost) {
    this.cost = cost != Cost.FREE && cost != Cost.NONE ? cost * -1 : cost;
  }

  /**
   * Repeats the base sentinels so 0 and -1 are never negated.
   */
  public class Cost {

    static final int FREE = 0;

    public static final int NONE = -1;


  }

}
