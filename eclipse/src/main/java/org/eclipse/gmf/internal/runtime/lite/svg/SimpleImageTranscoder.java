package org.eclipse.gmf.internal.runtime.lite.svg;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.apache.batik.gvt.renderer.ImageRenderer;
import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.ImageTranscoder;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Renders an SVG document with Batik into a {@link BufferedImage} of the canvas size, keeping the
 * image until the content changes.
 */
public class SimpleImageTranscoder extends ImageTranscoder {

	private static Logger log = Logger.getLogger(SimpleImageTranscoder.class);

	private final Document document;

	/**
	 * Merged into the renderer in createRenderer. Changes only show after contentChanged, because
	 * until then the kept image is returned.
	 */
	private final RenderingHints renderingHints = new RenderingHints(null);

	private BufferedImage bufferedImage;

	public SimpleImageTranscoder(Document document) {
		this.document = document;
	}

	/**
	 * Sets the size of the rendered image; the document is scaled to fit it.
	 */
	public void setCanvasSize(int width, int height) {
		addTranscodingHint(KEY_WIDTH, Float.valueOf(width));
		addTranscodingHint(KEY_HEIGHT, Float.valueOf(height));
		contentChanged();
	}

	/**
	 * @return the rendering hints used for the next rendering
	 */
	public RenderingHints getRenderingHints() {
		return renderingHints;
	}

	/**
	 * Drops the rendered image, so that the next {@link #getBufferedImage()} renders again.
	 */
	public void contentChanged() {
		bufferedImage = null;
	}

	/**
	 * @return the document rendered at the canvas size, or <code>null</code> if it cannot be
	 *         rendered
	 */
	public BufferedImage getBufferedImage() {
		if (bufferedImage == null) {
			try {
				// transcode calls createImage and then writeImage, which stores the result; the
				// TranscoderOutput stays empty because writeImage never reads it. On a
				// TranscoderException the field stays null, so the next call tries again.
				transcode(new TranscoderInput(document), new TranscoderOutput());
			} catch (TranscoderException e) {
				log.warn("Error rendering SVG document", e);
			}
		}
		return bufferedImage;
	}

	@Override
	protected ImageRenderer createRenderer() {
		ImageRenderer renderer = super.createRenderer();
		RenderingHints hints = renderer.getRenderingHints();
		// Same keys take these values; the renderer's other default hints are kept.
		hints.putAll(renderingHints);
		renderer.setRenderingHints(hints);
		return renderer;
	}

	@Override
	public BufferedImage createImage(int width, int height) {
		// ARGB keeps the alpha channel, so areas the SVG leaves empty stay transparent.
		return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	@Override
	public void writeImage(BufferedImage image, TranscoderOutput output) {
		bufferedImage = image;
	}
}
