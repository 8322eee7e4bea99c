/*
 * Callback for a fun fact click, given an int position.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

interface OnFunFactOnClickListener {
  void onFunFactClick(int position);
}
