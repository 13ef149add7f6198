package com.qs.kugou.tv.ui.main.model;

import java.io.Serializable;

/**
 * One entry of a home sub item's item list (the videos of an inline MV section). The adapter only
 * counts the entries; the sub item itself carries what is shown.
 */
public class MainItemSubItemListModel implements Serializable {
}
