package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.AlbumInfo;
import com.zaltatro.ultimatetv.entity.AlbumList;
import com.zaltatro.ultimatetv.entity.FavPlaylistResponses;
import com.zaltatro.ultimatetv.entity.FavPlaylistVersion;
import com.zaltatro.ultimatetv.entity.FavSongResponses;
import com.zaltatro.ultimatetv.entity.LongAudioInfo;
import com.zaltatro.ultimatetv.entity.LongAudioInfoList;
import com.zaltatro.ultimatetv.entity.LongAudioProgramList;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryList;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.zaltatro.ultimatetv.entity.ProgramVersion;
import com.zaltatro.ultimatetv.entity.RadioList;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.zaltatro.ultimatetv.entity.SearchComplexList;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.SearchTipList;
import com.zaltatro.ultimatetv.entity.Singer;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.zaltatro.ultimatetv.entity.Slot;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.zaltatro.ultimatetv.entity.VoiceSearchResult;

import java.util.List;

import accompaniment.api.MusicApi;
import io.reactivex.Observable;

/**
 * The SDK's public song facade: songs, playlists, toplists, radios, singers, albums, search,
 * favourites, purchases and long-audio programs, each a signed call of the SDK cloud made by
 * MusicApi.
 */
@Keep
public class UltimateSongApi {

    public static final String TAG = "UltimateSongApi";

    // ---- playlists ----

    public static Observable<Response<Playlist>> getPlaylistInfo(String playlistId) {
        return MusicApi.getPlaylistInfo(playlistId);
    }

    /** Songs of an operated playlist, one page. */
    public static Observable<Response<SongList>> getSongListInPlayList(String playlistId, int pageNo, int pageSize) {
        return MusicApi.getPlaylistSongs(playlistId, pageNo, pageSize);
    }

    public static Observable<Response<PlaylistCategoryGroupList>> getPlaylistCategoryList() {
        return MusicApi.getPlaylistCategories();
    }

    /** The hot playlist categories (playlist/top). */
    public static Observable<Response<PlaylistCategoryList>> getHotPlaylist() {
        return MusicApi.getTopPlaylistCategories();
    }

    public static Observable<Response<PlaylistList>> getNewClassifyPlaylist(int page, int size, String categoryId) {
        return MusicApi.getPlaylistsByClassify(page, size, categoryId);
    }

    /** Recommended playlists (playlist/common), without a paging session. */
    public static Observable<Response<PlaylistList>> getNewRecommendPlaylist(int page, int size) {
        return MusicApi.getCommonPlaylists(page, size, null);
    }

    // ---- favourites ----

    /** The user's self-built playlists. */
    public static Observable<Response<PlaylistList>> getSelfBuiltPlaylist(int pageNo, int pageSize) {
        return MusicApi.getSelfPlaylistsV2(pageNo, pageSize);
    }

    /** Playlists of others the user collected. */
    public static Observable<Response<PlaylistList>> getFavPlaylist(int pageNo, int pageSize) {
        return MusicApi.getOtherFavoritePlaylistsV2(pageNo, pageSize);
    }

    public static Observable<Response<FavPlaylistVersion>> getFavPlaylistVersion() {
        return MusicApi.getFavoritePlaylistVersion();
    }

    /** Songs of a collected or self-built playlist; type tells which. */
    public static Observable<Response<SongList>> getSongsListInCollectPlaylistList(String playlistId, int pageNo,
                                                                                    int pageSize, String type) {
        return MusicApi.getFavoriteSongs(playlistId, pageNo, pageSize, type);
    }

    /** cmd 1 collects, 2 removes. */
    public static Observable<Response<FavPlaylistResponses>> setFavoriteOrUncollectPlaylist(int cmd, String playlistId,
                                                                                           String playlistExtraId) {
        return MusicApi.operateFavoritePlaylist(cmd, playlistId, playlistExtraId);
    }

    /** cmd 1 adds the song to the playlist, 2 removes it. */
    public static Observable<Response<FavSongResponses>> setFavoriteOrUncollectSong(int cmd, String playlistId,
                                                                                   String songId, String songExtraId) {
        return MusicApi.operateFavoriteSong(cmd, playlistId, songId, songExtraId);
    }

    // ---- songs ----

    public static Observable<Response<SongList>> getDailyRecommendList() {
        return MusicApi.getDailyRecommendSongs();
    }

    public static Observable<Response<SongList>> getRecommendSongList() {
        return MusicApi.getRecommendedSongList();
    }

    /** New songs of one first-publish list. */
    public static Observable<Response<SongList>> getFirstPublishSongList(int page, int size, int topId) {
        return MusicApi.getNewSongs(page, size, topId);
    }

    public static Observable<Response<SongList>> getSimilarSongListBySongId(String songId) {
        return MusicApi.getSimilarSongs(songId);
    }

    /** The songs an accompaniment was made from. */
    public static Observable<Response<SongList>> getSongListByAccId(String accId) {
        return MusicApi.getSongsByAccompanyId(accId);
    }

    /** Song info for a batch of ids in one request. */
    public static Observable<Response<SongList>> getBatchQuerySongInfoList(String[] songIds) {
        return MusicApi.getSongInfos(songIds);
    }

    /** The lyric of a song at the given quality. */
    public static Observable<Response<SongLyric>> getSongLyric(String songId, int quality) {
        return MusicApi.getSongKrc(songId, String.valueOf(quality));
    }

    /** The KRC lyric of a song at the given quality. */
    public static Observable<Response<SongLyric>> getSongKrc(String songId, int quality) {
        return MusicApi.getSongKrc(songId, String.valueOf(quality));
    }

    // ---- toplists and radios ----

    public static Observable<Response<TopListGroupList>> getToplistList() {
        return MusicApi.getTopListGroups();
    }

    public static Observable<Response<SongList>> getTopSongList(int pageNo, int pageSize, String topId) {
        return MusicApi.getTopSongs(pageNo, pageSize, topId);
    }

    public static Observable<Response<RadioList>> getRadioList() {
        return MusicApi.getRadioList();
    }

    public static Observable<Response<SongList>> getRadioSongList(String radioId) {
        return MusicApi.getRadioSongs(radioId);
    }

    // ---- home areas ----

    /** A DIY home page of one area and category. */
    public static Observable<Response<ResourceGroupList>> getKgAreaHomePage(String id, String categoryId) {
        return MusicApi.getDiyHome(id, categoryId);
    }

    /** Content a vendor operates under an area id (region home). */
    public static Observable<Response<ResourceGroupList>> getVendorOperationContent(String id) {
        return MusicApi.getRegionHome(id);
    }

    // ---- singers and albums ----

    public static Observable<Response<Singer>> getSingerInfo(String singerId) {
        return MusicApi.getSingerInfo(singerId);
    }

    public static Observable<Response<SingerList>> getSingerList(int pageNo, int pageSize, int area, int type,
                                                               String initial, int[] langIds) {
        return MusicApi.getSingerList(pageNo, pageSize, area, type, initial, langIds);
    }

    public static Observable<Response<SongList>> getSingerSongList(String singerId, int page, int size) {
        return MusicApi.getSingerSongs(singerId, page, size);
    }

    public static Observable<Response<AlbumList>> getSingerAlbumList(int pageNo, int pageSize, String singerId, int sort) {
        return MusicApi.getSingerAlbums(pageNo, pageSize, singerId, sort);
    }

    /** An album and one page of its songs. */
    public static Observable<Response<AlbumInfo>> getAlbumInfoList(String albumId, int pageNo, int pageSize) {
        return MusicApi.getAlbumInfo(albumId, pageNo, pageSize);
    }

    // ---- search ----

    public static Observable<Response<VoiceSearchResult>> voiceSearch(String query, Slot[] slots) {
        return MusicApi.voiceSearch(query, slots);
    }

    public static Observable<Response<SearchComplexList>> complexSearch(String keyword) {
        return MusicApi.searchComplex(keyword);
    }

    public static Observable<Response<List<LongAudioInfo>>> searchLongAudios(int page, int size, String keyword) {
        return MusicApi.searchLongAudio(page, size, keyword);
    }

    public static Observable<Response<SingerList>> getSearchSingerList(String keyword, int pageNo, int pageSize) {
        return MusicApi.searchSingers(keyword, pageNo, pageSize);
    }

    public static Observable<Response<SearchSongList>> getSearchSongList(int pageNo, int pageSize, String keyword) {
        return MusicApi.searchSongs(pageNo, pageSize, keyword);
    }

    public static Observable<Response<SearchTipList>> getSongSearchTips(String keyword) {
        return MusicApi.getSearchTips(keyword);
    }

    // ---- purchases ----

    public static Observable<Response<AlbumList>> getPurchasedAlbumListV2(int page, int size) {
        return MusicApi.getPurchasedAlbumsV2(page, size);
    }

    public static Observable<Response<SongList>> getPurchasedSongListV2(int page, int size) {
        return MusicApi.getPurchasedSongsV2(page, size);
    }

    // ---- long-audio programs ----

    public static Observable<Response<LongAudioProgramList>> getCollectedProgramList(int pageNo, int pageSize) {
        return MusicApi.getProgramList(pageNo, pageSize);
    }

    public static Observable<Response<LongAudioInfoList>> getProgramInfos(String[] programIds) {
        return MusicApi.getProgramInfos(programIds);
    }

    public static Observable<Response<ProgramVersion>> collectProgram(String[] programIds) {
        return MusicApi.collectProgram(programIds);
    }

    public static Observable<Response<ProgramVersion>> cancelProgram(String[] programIds) {
        return MusicApi.cancelProgram(programIds);
    }
}
