package org.eclipse.gmf.internal.runtime.lite.svg;

import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.util.XMLResourceDescriptor;
import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.svg.SVGDocument;

import pl.edu.agh.cast.ui.common.decorator.ComposedDecorator;
import pl.edu.agh.cast.ui.common.decorator.DecorationWithPosition;
import pl.edu.agh.cast.ui.common.decorator.IDecorableFigure;
import pl.edu.agh.cast.ui.util.ColorUtil;

/**
 * Singleton that renders SVG documents, from a URI or raw bytes, into SWT images, with optional
 * colour replacement and decoration overlays, and caches rendered pixels for display mode.
 */
public final class SVGService {

	/** The maximum icon size in pixels. */
	private static final int MAX_SIZE = 48;

	private static Logger log = Logger.getLogger(SVGService.class);
	/**
	 * The cache for transcoder objects, where the key is the URI of input and
	 * the values is the transcoder object
	 */
	private final Map<String, SimpleImageTranscoder> transcoderCache = new HashMap<String, SimpleImageTranscoder>();

	/**
	 * The cache for constructed ImageData objects
	 */
	private final Map<ImageDescriptor, ImageData> imageCache = new WeakHashMap<ImageDescriptor, ImageData>();

	private static final String FILL_PROPERTY = "fill";

	private static final String STYLE_PROPERTY = "style";

	private final ComposedDecorator decoratorManager = ComposedDecorator.getInstance();

	/**
	 * Whether the current SVG filter is used to render image for printing or
	 * for displaying
	 */
	private boolean printMode = false;

	private SVGService() {
	}

	/**
	 * Lazy-initialized singleton instance holder
	 */
	private static final class SingletonHolder {
		/**
		 * The holder class is initialised on the first getInstance call, which creates the
		 * instance lazily and thread-safely under the JVM's class-initialisation rules.
		 */
		private static final SVGService INSTANCE = new SVGService();
	}

	/**
	 * @return Singleton instance of this service
	 */
	public static SVGService getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, int width, int height) {
		return getImage(uri, width, height, null, null);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(byte[] imageData, int width, int height) {
		return getImage(imageData, width, height, null, null);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, int width, int height, IDecorableFigure object) {
		return getImage(uri, width, height, object, null);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties) {
		return getImage(uri, null, width, height, object, considerProperties, null);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(byte[] imageData, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties) {
		return getImage(null, imageData, width, height, object, considerProperties, null);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, RGB foregroundElementsColor, RGB foregroundColor) {
		return getImage(uri, null, width, height, object, considerProperties,
				getColorsMap(foregroundElementsColor, foregroundColor));
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, Map<RGB, RGB> foregroundColorsMap) {
		return getImage(uri, null, width, height, object, considerProperties, foregroundColorsMap);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(byte[] imageData, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, Map<RGB, RGB> foregroundColorsMap) {
		return getImage(null, imageData, width, height, object, considerProperties, foregroundColorsMap);
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(byte[] imageData, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, RGB foregroundElementsColor, RGB foregroundColor) {
		return getImage(null, imageData, width, height, object, considerProperties,
				getColorsMap(foregroundElementsColor, foregroundColor));
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, byte[] imageByteData, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, RGB foregroundElementsColor, RGB foregroundColor) {
		return getImage(uri, imageByteData, width, height, object, considerProperties,
				getColorsMap(foregroundElementsColor, foregroundColor));
	}

	/**
	 * Returns the Image object
	 */
	public Image getImage(String uri, byte[] imageByteData, int width, int height, IDecorableFigure object,
			Collection<String> considerProperties, Map<RGB, RGB> foregroundColorsMap) {
		SimpleImageTranscoder transcoder;

		try {
			ImageDescriptor descriptor = null;

			// The cache is consulted only in display mode and only when no property list is given;
			// the descriptor stays null otherwise.
			if (!printMode && considerProperties == null) {
				// for printable documents, exported to clipboard with many
				// differently sized shapes, we do not need to use the cache
				// (low locality of object presence per diagram)

				String key = getImageKey(uri, imageByteData);
				if (object != null) {
					// The decoration hash is appended so that the same SVG with different
					// decorations gets separate cache entries.
					key += decoratorManager.getDecorationHash(object);
				}

				descriptor = new ImageDescriptor(key, width, height, foregroundColorsMap);
				ImageData cachedImage = imageCache.get(descriptor);
				if (cachedImage != null) {
					// A new Image is built from cached pixel data on every hit; the caller owns it
					// and must dispose it.
					return new Image(Display.getCurrent(), cachedImage);
				}

			}

			// In print mode, or when properties are given, the document is parsed again on every
			// call.
			transcoder = loadDocument(uri, imageByteData, object, considerProperties, foregroundColorsMap);

			transcoder.setCanvasSize(width, height);

			if (!printMode) {
				transcoder.getRenderingHints().put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
				transcoder.getRenderingHints().put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				transcoder.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			} else {
				transcoder.getRenderingHints().put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				transcoder.getRenderingHints().put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				transcoder.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,
						RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			}

			// Called after setting canvas size and hints so the next getBufferedImage renders with
			// them.
			transcoder.contentChanged();

			BufferedImage awtImage = transcoder.getBufferedImage();
			if (awtImage == null) {
				return null;
			}
			ImageData imageData = SVGUtil.toSWT(Display.getCurrent(), awtImage);

			// convert SWT_TRANSPARENCY_MASK into SWT_TRANSPARENCY_PIXEL
			if (printMode) {
				convertTransparencyTypeToTransparentPixel(imageData);
			}

			// In print mode with no property list, descriptor is still null here, so the result is
			// stored under a null key.
			if (considerProperties == null) {
				imageCache.put(descriptor, imageData);
			}

			return new Image(Display.getDefault(), imageData);

		} catch (IOException e) {
			log.warn("Error loading SVG file", e);
			return null;
		}
	}

	/**
	 * Converts given imageData transparency type into
	 * {@link SWT#TRANSPARENCY_PIXEL}. When image transparency type is
	 * {@link SWT#TRANSPARENCY_MASK}, there is no chance for making that image
	 * transparent, so in may result in black square behind the image. When
	 * converting image into {@link SWT#TRANSPARENCY_PIXEL} transparency type
	 * can be achieved from {@link SWT#TRANSPARENCY_PIXEL} type.
	 * 
	 * @param imageData
	 */
	public void convertTransparencyTypeToTransparentPixel(ImageData imageData) {
		// An opaque near-white colour becomes the transparent pixel value; every fully transparent
		// pixel is painted with it below. Opaque pixels that already have this colour will turn
		// transparent too.
		int whitePixel = imageData.palette.getPixel(new RGB(255, 255, 254));
		for (int x = 0; x < imageData.width; x++) {
			for (int y = 0; y < imageData.height; y++) {
				if (imageData.getAlpha(x, y) == 0) {
					imageData.setPixel(x, y, whitePixel);
				}
			}
		}

		imageData.transparentPixel = whitePixel;
	}

	/**
	 * Returns a transcoder that has loaded a document
	 */
	public SimpleImageTranscoder loadDocument(String uri) throws IOException {
		return loadDocument(uri, null, null);
	}

	/**
	 * Returns a transcoder that has loaded a document
	 */
	public SimpleImageTranscoder loadDocument(byte[] imageData) throws IOException {
		return loadDocument(imageData, null, null);
	}

	/**
	 * Returns a transcoder that has loaded a document
	 */
	public SimpleImageTranscoder loadDocument(String uri, IDecorableFigure object) throws IOException {
		return loadDocument(uri, object, null);
	}

	/**
	 * Returns a transcoder that has loaded a document
	 */
	public SimpleImageTranscoder loadDocument(String uri, IDecorableFigure object,
			Collection<String> considerProperties) throws IOException {
		return loadDocument(uri, null, object, considerProperties, null);
	}

	/**
	 * Returns a transcoder that has loaded a document
	 */
	public SimpleImageTranscoder loadDocument(byte[] imageData, IDecorableFigure object,
			Collection<String> considerProperties) throws IOException {
		return loadDocument(null, imageData, object, considerProperties, null);
	}

	private void changeFillColor(Node node, Map<RGB, RGB> foregroundColorsMap) {

		if (node.getAttributes() != null) {
			List<Node> nodes = new ArrayList<Node>();
			// Both the fill attribute and the style attribute are checked, since a colour may sit
			// in either; getNamedItem gives null when one is absent, and null entries are skipped
			// below.
			nodes.add(node.getAttributes().getNamedItem(FILL_PROPERTY));
			nodes.add(node.getAttributes().getNamedItem(STYLE_PROPERTY));

			for (Node attribute : nodes) {
				for (RGB modifiableForegroundColor : foregroundColorsMap.keySet()) {
					String modifiableColor = ColorUtil.convertRGBToString(modifiableForegroundColor);
					String foregroundColor = ColorUtil.convertRGBToString(foregroundColorsMap
							.get(modifiableForegroundColor));

					if (attribute != null) {
						String nodeValue = attribute.getNodeValue();
						// "(?i)" makes matching case-insensitive, so the colour is replaced
						// whether its hex string is written in upper or lower case. The key colour
						// string is used as a regex pattern.
						attribute.setNodeValue(nodeValue.replaceAll("(?i)" + modifiableColor, foregroundColor));
					}
				}
			}
		}

		// Recurses into every child, so colours are replaced throughout the whole document tree.
		for (int i = 0; i < node.getChildNodes().getLength(); i++) {
			changeFillColor(node.getChildNodes().item(i), foregroundColorsMap);
		}
	}

	/**
	 * Loads image from file (using provided path) or byte array (using provided
	 * image data). Decorates image with given figure.
	 * 
	 * @param uri
	 *            - path of image file
	 * @param imageData
	 *            - image byte array
	 * @param object
	 *            - represents semantic object to which the figure is bound
	 * @param considerProperties
	 *            - list of element properties that should be taken into account
	 *            during decoration
	 * @param foregroundColorsMap
	 *            - colors to be replaced in the image, mapped to their
	 *            replacements
	 * @return transcoder with loaded document
	 * @throws IOException
	 */
	private SimpleImageTranscoder loadDocument(String uri, byte[] imageData, IDecorableFigure object,
			Collection<String> considerProperties, Map<RGB, RGB> foregroundColorsMap) throws IOException {

		String key = getImageKey(uri, imageData);

		if (considerProperties == null && object != null) {
			key += decoratorManager.getDecorationHash(object);
		}

		String parser = XMLResourceDescriptor.getXMLParserClassName();
		SAXSVGDocumentFactory factory = new SAXSVGDocumentFactory(parser);

		Document doc = null;

		// With uri set and imageData null, the factory reads from the URI; with bytes, it reads
		// from the stream.
		SVGDocument document = factory.createSVGDocument(uri, imageData != null ? new ByteArrayInputStream(imageData)
				: null);

		// Colours are replaced before decorations are added, so decoration documents keep their
		// own colours.
		if (foregroundColorsMap != null) {
			changeFillColor(document, foregroundColorsMap);
		}

		if (object != null) {
			List<DecorationWithPosition> decorations = decoratorManager.decorate(object, considerProperties);

			if (decorations != null && decorations.size() > 0) {
				DOMImplementation impl = SVGDOMImplementation.getDOMImplementation();
				String svgNS = SVGDOMImplementation.SVG_NAMESPACE_URI;

				// Decorations need a fresh root of MAX_SIZE x MAX_SIZE that holds the original
				// image and the overlays side by side; without decorations the original document
				// is rendered directly.
				doc = impl.createDocument(svgNS, "svg", null);
				Element root = doc.getDocumentElement();
				root.setAttribute("viewBox", "0 0 " + MAX_SIZE + " " + MAX_SIZE);
				root.setAttribute("width", "" + MAX_SIZE);
				root.setAttribute("height", "" + MAX_SIZE);
				root.setAttribute("x", "0");
				root.setAttribute("y", "0");

				Node node = doc.importNode(document.getDocumentElement(), true);
				// Requires the source SVG root to carry width and height attributes; getNamedItem
				// returns null otherwise and this throws.
				node.getAttributes().getNamedItem("width").setNodeValue("" + MAX_SIZE);
				node.getAttributes().getNamedItem("height").setNodeValue("" + MAX_SIZE);
				root.appendChild(node);

				for (DecorationWithPosition decoration : decorations) {
					decorate(doc, root, factory, decoration);
				}
			}
		}

		SimpleImageTranscoder transcoder = new SimpleImageTranscoder(doc != null ? doc : document);

		// only cache images if the properties list is 'null'
		if (considerProperties == null) {
			transcoderCache.put(key, transcoder);
		}

		return transcoder;
	}

	private void decorate(final Document doc, Element root, SAXSVGDocumentFactory factory,
			DecorationWithPosition decoration) throws IOException {

		if (decoration != null) {
			// decoration figures for now are placed in square bounding box
			// of fixed size MAX_SIZE and positioned
			// according to <code>decoration</code> parameters

			Document decorationDoc = factory.createDocument(decoration.getDecorationURI());
			Node node = doc.importNode(decorationDoc.getDocumentElement(), true);

			int width = 0;
			int height = 0;
			int x = 0;
			int y = 0;

			if (decoration.isPercentageSize()) {
				// Percentages are of MAX_SIZE with integer division: 50% gives 48 * 50 / 100 = 24.
				width = MAX_SIZE * decoration.getWidth() / 100;
				height = MAX_SIZE * decoration.getHeight() / 100;
			} else {
				width = decoration.getWidth();
				height = decoration.getHeight();
			}

			// endX is the largest x that keeps the decoration inside the box; center is half of
			// it. For width 24: endX 24, centerX 12.
			int endX = MAX_SIZE - width;
			int endY = MAX_SIZE - height;
			int centerX = endX / 2;
			int centerY = endY / 2;

			switch (decoration.getPosition()) {
			case TOP_LEFT:
				x = 0;
				y = 0;
				break;
			case TOP_CENTER:
				x = centerX;
				y = 0;
				break;
			case TOP_RIGHT:
				x = endX;
				y = 0;
				break;
			case CENTER_LEFT:
				x = 0;
				y = centerY;
				break;
			case CENTER:
				x = centerX;
				y = centerY;
				break;
			case CENTER_RIGHT:
				x = endX;
				y = centerY;
				break;
			case BOTTOM_LEFT:
				x = 0;
				y = endY;
				break;
			case BOTTOM_CENTER:
				x = centerX;
				y = endY;
				break;
			case BOTTOM_RIGHT:
				x = endX;
				y = endY;
				break;
			default:
				break;
			}

			if (decoration.isPercentageOffset()) {
				// Left and top offsets push right and down, right and bottom push back. At 10%
				// left offset: 10 * 48 / 100 = 4 pixels. Results are not clamped and can leave the
				// box.
				x += (decoration.getLeftOffset() - decoration.getRightOffset()) * MAX_SIZE / 100;
				y += (decoration.getTopOffset() - decoration.getBottomOffset()) * MAX_SIZE / 100;
			} else {
				x += decoration.getLeftOffset() - decoration.getRightOffset();
				y += decoration.getTopOffset() - decoration.getBottomOffset();
			}

			// The decoration SVG root must already have width, height, x and y attributes, or this
			// throws.
			node.getAttributes().getNamedItem("width").setNodeValue(String.valueOf(width));
			node.getAttributes().getNamedItem("height").setNodeValue(String.valueOf(height));
			node.getAttributes().getNamedItem("x").setNodeValue(String.valueOf(x));
			node.getAttributes().getNamedItem("y").setNodeValue(String.valueOf(y));

			root.appendChild(node);

		}
	}

	/**
	 * Sets whether the current SVG filter is used to render image for printing
	 * or for displaying
	 */
	public void setPrintMode(boolean isPrintMode) {
		this.printMode = isPrintMode;
	}

	/**
	 * @return Whether the current SVG filter is used to render image for
	 *         printing or for displaying
	 */
	public boolean isPrintMode() {
		return this.printMode;
	}

	/**
	 * Builds key for imageCache identification
	 * 
	 * @param uri
	 *            - path of image file
	 * @param imageData
	 *            - image byte array
	 * @return resulting key
	 */
	private static String getImageKey(String uri, byte[] imageData) {
		// For byte input the whole content decoded as text is the key, so two identical byte
		// arrays share cache entries.
		return uri != null ? uri : new String(imageData);
	}

	/**
	 * Class representing a unique set of image parameters - acts as key for the
	 * SVGService images cache
	 * 
	 */
	private class ImageDescriptor {

		private final String uri;

		private final int width;

		private final int height;

		private final Map<RGB, RGB> foregroundColorsMap;

		public ImageDescriptor(String uri, int width, int height, Map<RGB, RGB> foregroundColorsMap) {
			this.uri = uri;
			this.width = width;
			this.height = height;
			this.foregroundColorsMap = foregroundColorsMap;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof ImageDescriptor) {

				ImageDescriptor des = (ImageDescriptor) obj;

				// Requires a non-null uri; the colour maps are equal if both are null or equal as
				// maps.
				boolean required = ((des.height == this.height) && (des.width == this.width) && (des.uri
						.equals(this.uri)));

				boolean optional = false;
				if (des.foregroundColorsMap != null) {
					optional = des.foregroundColorsMap.equals(this.foregroundColorsMap);
				} else {
					optional = this.foregroundColorsMap == null;
				}

				if (required && optional) {
					return true;
				}
				return false;
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// Colours are not hashed; descriptors differing only in colour map share a bucket but
			// stay unequal.
			return ((width * height) ^ (width + height)) ^ uri.hashCode();
		}
	}

	private static Map<RGB, RGB> getColorsMap(RGB modifiableForegroundColor, RGB foregroundColor) {
		Map<RGB, RGB> foregroundColorsMap = new HashMap<RGB, RGB>();
		// Always a single-entry map from the colour to replace to its replacement.
		foregroundColorsMap.put(modifiableForegroundColor, foregroundColor);
		return foregroundColorsMap;
	}

}
