package qs.builder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments' nested builders: the with/set methods of a subclass put the fragment's
 * arguments into {@link #arguments}, and {@link #build()} makes the fragment with them.
 *
 * @param <B> the builder itself, so its setters can return it
 * @param <F> the fragment type it builds
 */
public abstract class FragmentBuilder<B extends FragmentBuilder<B, F>, F extends Fragment> {

    /** The arguments given to the fragment that build() makes. */
    protected final Bundle arguments = new Bundle();

    /** Makes a new fragment holding the arguments set so far. */
    public abstract F build();
}
