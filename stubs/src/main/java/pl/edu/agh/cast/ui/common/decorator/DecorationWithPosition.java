/*
 * Stand-in for the CAST UI plug-in's DecorationWithPosition, which no registry serves: an SVG
 * decoration, its size and its place in the decorated image.
 */
package pl.edu.agh.cast.ui.common.decorator;

public class DecorationWithPosition {

	public enum Position {
		TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER, CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
	}

	private final String decorationURI;

	private final Position position;

	private final int width;

	private final int height;

	private final boolean percentageSize;

	private final int leftOffset;

	private final int rightOffset;

	private final int topOffset;

	private final int bottomOffset;

	private final boolean percentageOffset;

	/**
	 * @param percentageSize
	 *            - whether width and height are percentages of the decorated image
	 * @param percentageOffset
	 *            - whether the offsets are percentages of the decorated image
	 */
	public DecorationWithPosition(String decorationURI, Position position, int width, int height,
			boolean percentageSize, int leftOffset, int rightOffset, int topOffset, int bottomOffset,
			boolean percentageOffset) {
		this.decorationURI = decorationURI;
		this.position = position;
		this.width = width;
		this.height = height;
		this.percentageSize = percentageSize;
		this.leftOffset = leftOffset;
		this.rightOffset = rightOffset;
		this.topOffset = topOffset;
		this.bottomOffset = bottomOffset;
		this.percentageOffset = percentageOffset;
	}

	public String getDecorationURI() {
		return decorationURI;
	}

	public Position getPosition() {
		return position;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isPercentageSize() {
		return percentageSize;
	}

	public int getLeftOffset() {
		return leftOffset;
	}

	public int getRightOffset() {
		return rightOffset;
	}

	public int getTopOffset() {
		return topOffset;
	}

	public int getBottomOffset() {
		return bottomOffset;
	}

	public boolean isPercentageOffset() {
		return percentageOffset;
	}
}
