// Stand-in for com.gauravk.audiovisualizer.model.AnimSpeed of the audiovisualizer library, which
// no registry serves here.
package com.gauravk.audiovisualizer.model;

/** How fast a visualizer animates, slowest first. */
public enum AnimSpeed {
    SLOW,
    MEDIUM,
    FAST
}
