/*
 * Plays the user's selected background track through one MediaPlayer and a Playlist of MusicTrack.
 * loadAndPlay builds a single-track playlist from settings and calls play(). play() either resumes
 * after a pause or resets the player and prepares it from the current track's path. onCompletion
 * repeats or advances according to the loop mode. The paused flag, set by the pause methods and
 * cleared by loadAndPlay, decides whether play() resumes or restarts.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaPlayer;

import com.zaldadex.music_lib.model.MusicData;
import com.zaldadex.music_lib.player.PlayMode;
import com.zaldadex.music_lib.player.PlaybackService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayerManager implements MediaPlayer.OnCompletionListener {
   public static MusicPlayerManager instance;
   public static final Companion Companion = new Companion();
   public static final Companion lock = Companion;
   public final Playlist playlist;
   public MediaPlayer mediaPlayer = new MediaPlayer();
   public boolean paused;
   public final ArrayList listeners;

   public MusicPlayerManager() {
      Playlist list = new Playlist();
      list.tracks = new ArrayList<>();
      // -1 means no track is selected yet, and play() moves it to 0.
      list.index = -1;
      list.loopMode = PlayMode.LOOP;
      this.playlist = list;
      this.listeners = new ArrayList(2);
      MediaPlayer player = this.getPlayer();
      if (player != null) {
         // Registered on the field's player, so onCompletion fires for that instance.
         player.setOnCompletionListener(this);
      }

   }

   public static MusicTrack createTrack(Context context, String musicId) {
      context.getClass();
      musicId.getClass();
      MusicTrack track = new MusicTrack();
      track.musicId = "";
      // The path is resolved from musicId whether or not the catalog has the track.
      track.path = MusicFiles.getMusicFile(context, musicId).getAbsolutePath();
      track.musicId = musicId;
      track.music = musicId;
      Iterator iterator = ((Iterable)MusicCatalog.getAll(context)).iterator();
      MusicData match = null;
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (Intrinsics.areEqual(((MusicData)candidate).getMusic(), musicId)) {
            match = (MusicData)candidate;
            break;
         }
      }

      if (match != null) {
         // The name is read but not stored, so the track carries only its id and path.
         match.getName();
      }

      return track;
   }

   public final MediaPlayer getPlayer() {
      MediaPlayer player = this.mediaPlayer;
      // Never returns null, so the null checks in callers always pass. When the field is null,
      // each call returns a different new player.
      return player == null ? new MediaPlayer() : player;
   }

   /** The player itself, or null when none is made (SoundSettingActivity sets its volume). */
   public final MediaPlayer getMediaPlayer() {
      return this.mediaPlayer;
   }

   public final boolean isPlaying() {
      MediaPlayer player = this.getPlayer();
      return player != null && player.isPlaying();
   }

   public final void notifyListeners() {
      // Listeners are only null-checked; no callback is dispatched to them
      ArrayList listeners = this.listeners;
      int size = listeners.size();
      int i = 0;
      while (i < size) {
         Object listener = listeners.get(i);
         i++;
         ((PlaybackService)listener).getClass();
      }

   }

   public final boolean pauseIfPlaying() {
      // Does nothing, and returns false, when music is disabled or nothing is playing.
      if (Settings.INSTANCE.isMusicEnabled()) {
         MediaPlayer player = this.getPlayer();
         if (player != null && player.isPlaying()) {
            MediaPlayer current = this.getPlayer();
            if (current != null) {
               current.pause();
            }

            this.paused = true;
            this.notifyListeners();
            return true;
         }
      }

      return false;
   }

   public final boolean play() {
      // Resuming restarts the paused player without consulting the playlist.
      if (this.paused) {
         MediaPlayer player = this.getPlayer();
         if (player != null) {
            player.start();
         }

         this.notifyListeners();
         return true;
      } else {
         Playlist list = this.playlist;
         // An empty playlist returns false without touching the player.
         if (list.tracks.isEmpty()) {
            return false;
         } else {
            if (list.index == -1) {
               list.index = 0;
            }

            MusicTrack track = list.current();

            try {
               // The steps follow MediaPlayer's required order: reset returns the player to idle
               // so setDataSource is accepted, and the synchronous prepare() must finish before
               // start().
               MediaPlayer resetPlayer = this.getPlayer();
               if (resetPlayer != null) {
                  resetPlayer.reset();
               }

               MediaPlayer volumePlayer = this.getPlayer();
               if (volumePlayer != null) {
                  Settings settings = Settings.INSTANCE;
                  volumePlayer.setVolume(settings.getVolume(), settings.getVolume());
               }

               MediaPlayer sourcePlayer = this.getPlayer();
               if (sourcePlayer != null) {
                  track.getClass();
                  sourcePlayer.setDataSource(track.path);
               }

               MediaPlayer preparePlayer = this.getPlayer();
               if (preparePlayer != null) {
                  preparePlayer.prepare();
               }

               MediaPlayer startPlayer = this.getPlayer();
               if (startPlayer != null) {
                  startPlayer.start();
               }

               this.notifyListeners();
               return true;
            } catch (IOException e) {
               this.notifyListeners();
               return false;
            }
         }
      }
   }

   public final void loadAndPlay(ContextWrapper wrapper) {
      wrapper.getClass();
      String musicPath = Settings.INSTANCE.getSelectedMusic();
      // An empty selection or a track not downloaded does nothing.
      if (musicPath.length() > 0 && MusicFiles.isDownloaded(wrapper, musicPath)) {
         MusicTrack track = createTrack(wrapper, musicPath);
         // Cleared so the following play() loads the new track instead of resuming the old one.
         this.paused = false;
         Playlist list = this.playlist;
         if (list.tracks == null) {
            list.tracks = new ArrayList<>();
         }

         list.tracks.clear();
         if (list.tracks == null) {
            list.tracks = new ArrayList<>();
         }

         list.tracks.add(track);
         this.play();
      }

   }

   public final void pause() {
      // Unlike pauseIfPlaying, this pauses whether or not music is enabled and also blanks the
      // current track's musicId.
      MusicTrack it = this.playlist.current();
      if (it != null) {
         it.musicId = "";
      }

      MediaPlayer player = this.getPlayer();
      if (player != null && player.isPlaying()) {
         player.pause();
         this.paused = true;
      }

      this.notifyListeners();
   }

   /** Goes on with the music (after a pause, or the playlist's current track). */
   public final void resume() {
      this.play();
   }

   /** Ends the playback (the workout is over or the music is switched off): the next play() starts the track again. */
   public final void stop() {
      MediaPlayer player = this.getPlayer();
      if (player.isPlaying()) {
         player.stop();
      }
      this.paused = false;
      this.notifyListeners();
   }

   @Override
   public final void onCompletion(MediaPlayer mp) {
      Playlist list = this.playlist;
      PlayMode mode = list.loopMode;
      // In LIST mode with no current track nothing replays. SINGLE replays the current track, and
      // any other mode advances only when the playlist reports a next track.
      if (mode != PlayMode.LIST || list.index != -1) {
         if (mode == PlayMode.SINGLE) {
            list.current();
            this.play();
         } else if (list.hasNext(true)) {
            list.moveToNext();
            this.play();
         }
      }

      ArrayList listeners = this.listeners;
      int size = listeners.size();
      int i = 0;
      while (i < size) {
         Object listener = listeners.get(i);
         i++;
         ((PlaybackService)listener).getClass();
      }

   }

   /** The shared manager, made on first use. */
   public static final class Companion {
      public MusicPlayerManager getInstance() {
         if (instance == null) {
            instance = new MusicPlayerManager();
         }
         return instance;
      }

      public MusicPlayerManager getPlayer() {
         return getInstance();
      }
   }
}
