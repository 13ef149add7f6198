package qs.musicdetail;

import androidx.fragment.app.Fragment;

/**
 * The music detail screen as a fragment type. Only its class is used so far: SongPlayerManager
 * looks it up on the activity stack to decide whether a failed play stops or only pauses the
 * player. The screen itself is not written here.
 */
public class MusicDetailFragment extends Fragment {
}
