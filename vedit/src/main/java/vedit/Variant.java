/*
 * VariationElement that adds a string name and a float number.
 */
package vedit;

public interface Variant extends VariationElement {
	public String getVname();
	public void setVname(String value);
	public float getVNumber();
	public void setVNumber(float value);

	
}
