/*
 * Shows a post's media: either a static image, or a video poster with a play overlay. Tapping the
 * overlay builds a fresh AspectRatioVideoView, plays the URL and fades the poster out. When
 * playback completes, stops or fails, the poster and overlay are restored. Child views are looked
 * up from the layout in findViews, so setImage or setVideo must run before the image or overlay
 * fields are used. When aspectRatio is not 1, height is derived from the measured width.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import im.getsocial.sdk.min.Pair;
import im.getsocial.sdk.min.ViewHelper;
import im.getsocial.sdk.ui.R;

public class MediaContentView extends FrameLayout {
  private View.OnClickListener clickListener;
  private FrameLayout overlay;
  private ImageView playImage;
  private String videoUrl;
  private String imageUrl;
  /**
   * Target media size from ViewHelper, read once at construction and passed to every image load.
   */
  private int width;
  private int height;
  /**
   * A value of 1 means the parent's measure specs are used unchanged.
   */
  private double aspectRatio = 1;
  private AspectRatioVideoView videoView;
  private AspectRatioImageView imageView;
  private RoundedCornerMaskView cornerMaskView;
  private ViewHelper viewHelper;

  public MediaContentView(Context context) {
    super(context);
    initSize();
  }

  public MediaContentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initSize();
  }

  public MediaContentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initSize();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (aspectRatio == 1) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      // Forces the height to match the ratio. For example, width 1080 with ratio 1.5 gives an
      // exact height of 720.
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = (int) (width / aspectRatio);

      super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }

  private void initSize() {
    viewHelper = ViewHelper.getInstance(getContext());
    Pair<Integer, Integer> mediaSize = viewHelper.getMediaSize();
    width = mediaSize.getFirst();
    height = mediaSize.getSecond();
  }

  public final void setImage(String url) {
    findViews();
    showImage(url, true);
  }

  public final void setVideo(String imageUrl, String videoUrl, OnClickListener clickListener) {
    // The listener is held in a field, so the overlay tap always calls the one from the latest
    // setVideo.
    this.clickListener = clickListener;

    findViews();

    this.videoUrl = videoUrl;
    this.imageUrl = imageUrl;
    // showImage hides the overlay, so it is shown again right after.
    showImage(imageUrl, false);
    overlay.setVisibility(VISIBLE);
    overlay.setContentDescription("Video content");
    overlay.setFocusable(true);

    viewHelper.stylePlayButton(playImage);
    viewHelper.styleVideoOverlay(overlay);
    viewHelper.styleCornerMask(cornerMaskView);

    overlay.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (MediaContentView.this.clickListener != null) {
          MediaContentView.this.clickListener.onClick(v);
        }

        // Each tap discards any earlier video view and builds a new one. Adding it at index 0
        // keeps it behind the overlay and the corner mask.
        if (videoView != null) {
          removeView(videoView);
        }

        videoView = new AspectRatioVideoView(getContext());
        LayoutParams videoViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(videoViewParams);

        videoView.setVisibility(VISIBLE);
        videoView.setAspectRatio(aspectRatio);

        addView(videoView, 0);

        videoView.setVisibility(VISIBLE);
        overlay.setVisibility(GONE);

        // The indicator is hidden again once the video is prepared, stopped or fails.
        LoadingIndicator.show(MediaContentView.this);

        videoView.loadVideo(videoUrl, new AspectRatioVideoView.OnVideoStateListener() {
          @Override
          public void onPrepared() {
            LoadingIndicator.hide(MediaContentView.this);
            videoView.startVideo();
            // The poster fades out over 400 ms while the video starts, then is set GONE.
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
            fadeOutAnimation.setDuration(400);
            imageView.startAnimation(fadeOutAnimation);
            imageView.setVisibility(GONE);
          }

          @Override
          public void onCompleted() {
            showImage(imageUrl, false);
            videoView.setVisibility(GONE);
            overlay.setVisibility(VISIBLE);
            removeView(videoView);
          }

          @Override
          public void onError() {
            LoadingIndicator.hide(MediaContentView.this);
            // setImage looks up the views again and loads the poster with animation, unlike the
            // other callbacks.
            setImage(imageUrl);
            removeView(videoView);
            overlay.setVisibility(VISIBLE);
          }

          @Override
          public void onStopped() {
            LoadingIndicator.hide(MediaContentView.this);
            showImage(imageUrl, false);
            videoView.setVisibility(GONE);
            overlay.setVisibility(VISIBLE);
          }
        });
      }
    });
  }

  /**
   * Makes the image visible and loads it at the stored size. The overlay is set INVISIBLE, which
   * keeps its space in the layout.
   */
  private void showImage(String url, boolean animate) {
    imageView.setVisibility(VISIBLE);
    imageView.setAspectRatio(aspectRatio);
    imageView.setContentDescription("Image content");
    imageView.setFocusable(true);
    viewHelper.loadImage(url, width, height, imageView, animate);
    viewHelper.styleCornerMask(cornerMaskView);
    overlay.setVisibility(INVISIBLE);
  }

  private void findViews() {
    overlay = findViewById(R.id.video_overlay);
    playImage = findViewById(R.id.video_play_image);
    playImage.setContentDescription("Play button");
    playImage.setFocusable(true);
    imageView = findViewById(R.id.image_view_activity_image);
    cornerMaskView = findViewById(R.id.rounded_corners_view);
  }

  public final void setAspectRatio(double aspectRatio) {
    // Child views get the ratio only if they already exist. onMeasure reads the field on the next
    // measure.
    this.aspectRatio = aspectRatio;
    if (imageView != null) {
      imageView.setAspectRatio(this.aspectRatio);
    }
    if (videoView != null) {
      videoView.setAspectRatio(this.aspectRatio);
    }
  }

  public final void showOverlay() {
    // Null checks let this run before setVideo or any playback has created these views.
    if (overlay != null) {
      overlay.setVisibility(VISIBLE);
    }

    if (videoView != null) {
      videoView.stopVideo();
    }
  }
}
