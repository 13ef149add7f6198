// Stand-in for com.gauravk.audiovisualizer.model.PositionGravity of the audiovisualizer library,
// which no registry serves here.
package com.gauravk.audiovisualizer.model;

/** The edge of the view that a visualizer's bars grow from. */
public enum PositionGravity {
    TOP,
    BOTTOM
}
