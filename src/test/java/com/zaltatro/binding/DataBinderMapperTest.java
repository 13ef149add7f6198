package com.zaltatro.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miudrive.kugou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qs.binding.ActMainPortBinding;
import qs.binding.AgreementButtonsBinding;
import qs.binding.AgreementFragmentBinding;
import qs.binding.BaseContainerBinding;
import qs.binding.FragmentContainerBinding;

/** Layouts inflate through DataBindingUtil into the binding class of their orientation. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private static ViewDataBinding inflateActMain() {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.act_main, null, false);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutGivesItsLandBindingWithTheLayoutsViews() {
        ViewDataBinding binding = inflateActMain();

        assertTrue(binding instanceof FragmentContainerBinding);
        BaseContainerBinding container = (BaseContainerBinding) binding;
        assertSame(binding.getRoot().findViewById(R.id.fragmentContainerView), container.fragmentContainerView);
        assertSame(binding.getRoot(), container.rootLayout);
    }

    @Test
    @Config(qualifiers = "port")
    public void portraitLayoutGivesItsPortBinding() {
        ViewDataBinding binding = inflateActMain();

        assertTrue(binding instanceof ActMainPortBinding);
        assertSame(binding.getRoot().findViewById(R.id.fragmentContainerView),
                ((BaseContainerBinding) binding).fragmentContainerView);
    }

    @Test
    @Config(qualifiers = "land")
    public void taggedViewsBecomeFieldsAndBindingExpressionsRun() {
        AgreementFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.frag_launcher_agreement, null, false);

        assertTrue(binding instanceof AgreementButtonsBinding);
        assertSame(binding.getRoot().findViewById(R.id.cancelButton), binding.agreeText);
        assertSame(binding.getRoot().findViewById(R.id.llBtn), binding.buttonLayout);
        binding.executePendingBindings();
        assertEquals("Exit", binding.exitText.getText().toString());
    }

    @Test
    public void aTagOfNeitherOrientationIsRejected() {
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setTag("layout/act_main_0");
        try {
            DataBindingUtil.bind(null, view, R.layout.act_main);
            fail("bound a view whose tag names no orientation");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for act_main is invalid. Received: layout/act_main_0", e.getMessage());
        }
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/act_main_0"));
        assertEquals(R.layout.act_main, new DataBinderMapperImpl().getLayoutId("layout-land/act_main_0"));
    }
}
