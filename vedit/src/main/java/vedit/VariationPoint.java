/*
 * VariationElement that adds a string name, an int number and a VPType visibility.
 */
package vedit;

public interface VariationPoint extends VariationElement {
	
	public String getVPname();
	
	public void setVPname(String value);
	
	public int getVPNumber();
	
	
	public void setVPNumber(int value);
	
	public VPType getVisibility();
	
	public void setVisibility(VPType value);

} // end VariationPoint
