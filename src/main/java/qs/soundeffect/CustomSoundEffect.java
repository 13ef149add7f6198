package qs.soundeffect;

import com.google.gson.Gson;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;

import app.audio.viper.AtmosEffectBase;

/**
 * A sound effect made from the user's own parameters (the custom effect, id 10). Its
 * parameters are kept as JSON in the settings, from which CustomEffectParseUtil reads them back.
 */
public class CustomSoundEffect extends AtmosEffectBase {

    public static final int EFFECT_ID = 10;

    private final CustomEffectParams params;

    public CustomSoundEffect(CustomEffectParams params) {
        this.params = params;
        this.effectId = EFFECT_ID;
    }

    public CustomEffectParams getParams() {
        return params;
    }

    public String toJson() {
        return new Gson().toJson(params);
    }

    @Override
    public void open() {
        super.open();
        if (player != null) {
            player.setEffectType(effectId);
        }
    }

    @Override
    public void close() {
        super.close();
        if (player != null) {
            player.setEffectType(0);
        }
    }

    @Override
    public int getEffectType() {
        return 3;
    }
}
