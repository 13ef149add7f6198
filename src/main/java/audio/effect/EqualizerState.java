/*
 * Holds an equalizer's preset and ten band levels, and reports whether the levels differ from the
 * all-zero flat levels. The preset plays no part in that check.
 */
package audio.effect;

/**
 * 均衡器状态
 */
public class EqualizerState {

    public static final String NAME = "Equalizer";
    public final int[] flatLevels={0,0,0,0,0,0,0,0,0,0};
    public int preset=0;
    public int[] levels={0,0,0,0,0,0,0,0,0,0};

    /**
     * Only the first min(arr1.length, arr2.length) elements are compared. An empty levels array
     * therefore counts as flat.
     */
    private boolean arraysEqual(int[] arr1, int[] arr2) {
        int len = arr1.length<arr2.length?arr1.length:arr2.length;
        for(int i = 0;i != len; i++) {
            if(arr1[i] != arr2[i]) {
                return false;
            }
        }
        return true;
    }

    public void setPreset(int preset) {
        this.preset = preset;
    }

    /**
     * The caller's array itself is kept, so later edits to it show in getLevels and isModified.
     */
    public void setLevels( int[] levels) {
        this.levels = levels;
    }

    public int[] getLevels() {
        return this.levels;
    }

    public int getPreset() {
        return this.preset;
    }

    public boolean isModified() {
        return !this.arraysEqual(this.levels, this.flatLevels);
    }
}
