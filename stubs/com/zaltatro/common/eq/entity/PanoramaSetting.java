// Stand-in for the native player library's panorama (six-channel) setting, which can't be had here.
package com.zaltatro.common.eq.entity;

/**
 * One panorama setting: a volume (0..127) and an on/off switch for each of the six channels
 * (front left/right, centre, bass, rear left/right), the extra switch, and the change flags.
 */
public class PanoramaSetting {
    public int fl;
    public int fr;
    public int center;
    public int bass;
    public int rl;
    public int rr;

    public boolean flOpen;
    public boolean frOpen;
    public boolean centerOpen;
    public boolean bassOpen;
    public boolean rlOpen;
    public boolean rrOpen;

    public boolean extraOpen;

    /**
     * Bit flags of what changed; bit 0x10000 asks the caller to save the setting.
     */
    public int change;

    @Override
    public String toString() {
        return "PanoramaSetting{fl=" + fl + (flOpen ? "" : "(off)")
                + ", fr=" + fr + (frOpen ? "" : "(off)")
                + ", center=" + center + (centerOpen ? "" : "(off)")
                + ", bass=" + bass + (bassOpen ? "" : "(off)")
                + ", rl=" + rl + (rlOpen ? "" : "(off)")
                + ", rr=" + rr + (rrOpen ? "" : "(off)")
                + ", extraOpen=" + extraOpen + ", change=" + change + "}";
    }
}
