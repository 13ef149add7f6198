/*
 * Adapts androidx.transition Transition objects to the FragmentTransitionImpl contract, so
 * fragment code can handle transitions as plain Object values. Each Object parameter is cast to
 * Transition or TransitionSet, and canHandle reports whether that cast will hold. Sets are walked
 * recursively when adding or swapping targets, and only leaf transitions that name no target ids,
 * names or types are changed. The two scheduling methods attach listeners: one hides the fragment
 * view and shows overlays when the transition ends, the other strips the given targets as soon as
 * the transition starts.
 */
package app.fragment.transition;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class FragmentSetTransition extends androidx.fragment.app.FragmentTransitionImpl {

    // A transition counts as incomplete if it targets by id, transition name or type; the
    // view-list methods leave such a leaf unchanged.
    private static boolean isIncomplete(Transition transition) {
        return !androidx.fragment.app.FragmentTransitionImpl.isNullOrEmpty(transition.getTargetIds())
                || !androidx.fragment.app.FragmentTransitionImpl.isNullOrEmpty(transition.getTargetNames())
                || !androidx.fragment.app.FragmentTransitionImpl.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object wrapTransitionInSet(Object transition) {
        // Null yields null; otherwise the single transition becomes the sole child of a new set.
        if (transition == null) {
            return null;
        }
        final TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    @Override
    public void addTarget(final Object transition, final View view) {
        // A null transition is ignored.
        if (transition != null) {
            ((Transition) transition).addTarget(view);
        }
    }

    @Override
    public void addTargets(final Object transition,
                                 final ArrayList<View> views) {
        // Recurses through nested sets so that only leaf transitions receive targets.
        final Transition agreedTransition = (Transition) transition;
        if (agreedTransition == null) {
            return;
        }
        if (agreedTransition instanceof TransitionSet) {
            final TransitionSet set = (TransitionSet) agreedTransition;
            final int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                final Transition child = set.getTransitionAt(i);
                addTargets(child, views);
            }
        } else if (!isIncomplete(agreedTransition)
                && androidx.fragment.app.FragmentTransitionImpl.isNullOrEmpty(agreedTransition.getTargets())) {
            // Views are added only when the leaf has no explicit targets yet, so a leaf that
            // already lists views keeps exactly those; for example, an untargeted leaf given views
            // [a, b] ends with targets a and b.
            final int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
                agreedTransition.addTarget(views.get(i));
            }
        }
    }

    @Override
    public void beginDelayedTransition(final ViewGroup sceneRoot, final Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    @Override
    public boolean canHandle(final Object transition) {
        return transition instanceof Transition;
    }

    @Override
    public Object cloneTransition(final Object transition) {
        // Null passes through; otherwise the returned copy can have its targets changed without
        // altering the original.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    @Override
    public Object mergeTransitionsInSequence(final Object exitTransitionObj,
                                         final Object sharedElementTransitionObj,
                                         final Object enterTransitionObj) {
        // Exit and shared-element transitions are chained in a set with ordering flag 1, then that
        // result and the enter transition become children of an outer set. For example, exit E,
        // shared S and enter N give set(set(E, S), N); N alone gives set(N); all three null return
        // null.
        final Transition exitTransition = (Transition) exitTransitionObj;
        final Transition sharedElementTransition = (Transition) sharedElementTransitionObj;
        final Transition enterTransition = (Transition) enterTransitionObj;

        Transition transition = null;
        if (exitTransition != null && sharedElementTransition != null) {
            transition = new TransitionSet()
                    .addTransition(exitTransition)
                    .addTransition(sharedElementTransition)
                    .setOrdering(1);
        } else if (exitTransition != null) {
            transition = exitTransition;
        } else if (sharedElementTransition != null) {
            transition = sharedElementTransition;
        }

        if (enterTransition != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.addTransition(transition);
            }
            transitionSet.addTransition(enterTransition);
            return transitionSet;
        } else {
            return transition;
        }
    }

    @Override
    public Object mergeTransitionsTogether(final Object transition1,
                                    final Object transition2,
                                    final Object transition3) {
        // Unlike the sequential merge, this always returns a set, which is empty when all three
        // inputs are null; each non-null input becomes a direct child.
        final TransitionSet set = new TransitionSet();
        if (transition1 != null) {
            set.addTransition((Transition) transition1);
        }
        if (transition2 != null) {
            set.addTransition((Transition) transition2);
        }
        if (transition3 != null) {
            set.addTransition((Transition) transition3);
        }
        return set;
    }

    @Override
    public void removeTarget(final Object transition, final View view) {
        if (transition != null) {
            ((Transition) transition).removeTarget(view);
        }
    }

    @Override
    public void replaceTargets(final Object transition,
                                     final ArrayList<View> oldTargets,
                                     final ArrayList<View> newTargets) {
        // The transition must not be null, because isIncomplete reads its target lists without a
        // check.
        final Transition agreedTransition = (Transition) transition;
        if (agreedTransition instanceof TransitionSet) {
            final TransitionSet set = (TransitionSet) agreedTransition;
            final int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                final Transition child = set.getTransitionAt(i);
                replaceTargets(child, oldTargets, newTargets);
            }
        } else if (!isIncomplete(agreedTransition)) {
            final List<View> targets = agreedTransition.getTargets();
            // The swap happens only when the leaf's targets match oldTargets in size and
            // membership, e.g. targets {a, b} with old [b, a]. New targets are added first, then
            // old ones are removed from the end backwards; a null newTargets only removes.
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                final int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    agreedTransition.addTarget(newTargets.get(i));
                }
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    agreedTransition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public void scheduleHideFragmentView(final Object transition,
                                final View view,
                                final ArrayList<View> overlays) {
        ((Transition) transition).addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionEnd(@NonNull final Transition transition) {
                // The listener removes itself so it acts once, then hides the fragment view and
                // makes each overlay visible; the other callbacks do nothing.
                transition.removeListener(this);
                view.setVisibility(View.GONE);
                final int numOverlays = overlays.size();
                for (int i = 0; i < numOverlays; i++) {
                    overlays.get(i).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionStart(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
            }
        });
    }

    @Override
    public void scheduleRemoveTargets(final Object transition,
                                           final Object enterTransition,
                                           final ArrayList<View> enteringViews,
                                           final Object exitTransition,
                                           final ArrayList<View> exitingViews,
                                           final Object sharedElementTransition,
                                           final ArrayList<View> sharedElementsIn) {
        ((Transition) transition).addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                // When the combined transition starts, each non-null sub-transition has its given
                // views swapped for nothing; a leaf whose targets differ from that list is left as
                // it is by replaceTargets.
                if (enterTransition != null) {
                    replaceTargets(enterTransition, enteringViews, null);
                }
                if (exitTransition != null) {
                    replaceTargets(exitTransition, exitingViews, null);
                }
                if (sharedElementTransition != null) {
                    replaceTargets(sharedElementTransition, sharedElementsIn, null);
                }
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // Removing itself at the end stops the start callback from running again if the
                // same transition is run later.
                transition.removeListener(this);
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
            }
        });
    }

    @Override
    public void setEpicenter(final Object transitionObj, final Rect epicenter) {
        if (transitionObj != null) {
            final Transition transition = (Transition) transitionObj;
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(@NonNull Transition transition) {
                    // The rectangle is read each time the transition asks, so later changes to it
                    // are seen; a null or empty rectangle yields null.
                    return epicenter != null && !epicenter.isEmpty() ? epicenter : null;
                }
            });
        }
    }

    @Override
    public void setEpicenter(final Object transitionObj, final View view) {
        // A null view leaves the transition untouched; otherwise the view's screen bounds are
        // measured once here, so later movement of the view does not change the epicenter.
        if (view != null) {
            final Transition transition = (Transition) transitionObj;
            final Rect epicenter = new Rect();
            getBoundsOnScreen(view, epicenter);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(@NonNull Transition transition) {
                    return epicenter;
                }
            });
        }
    }

    @Override
    public void setSharedElementTargets(final Object transition,
                                        final View view,
                                        final ArrayList<View> views) {
        // Rebuilds the set's own target list from each shared view together with the views the
        // helper collects from it, then appends view to both lists and pushes the enlarged list
        // down to untargeted leaves through addTargets. The caller's views list is changed too,
        // since it gains view.
        final TransitionSet set = (TransitionSet) transition;
        final List<View> targets = set.getTargets();
        targets.clear();
        final int size = views.size();
        for (int i = 0; i < size; i++) {
            final View viewToAdd = views.get(i);
            androidx.fragment.app.FragmentTransitionImpl.bfsAddViewChildren(targets, viewToAdd);
        }
        targets.add(view);
        views.add(view);
        addTargets(set, views);
    }

    @Override
    public void swapSharedElementTargets(final Object transition,
                                           final ArrayList<View> oldTargets,
                                           final ArrayList<View> newTargets) {
        // A null set is ignored; otherwise the set's own targets become newTargets, and
        // replaceTargets then swaps old for new in every leaf whose targets match oldTargets.
        final TransitionSet set = (TransitionSet) transition;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            replaceTargets(set, oldTargets, newTargets);
        }
    }
}
