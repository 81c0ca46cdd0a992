package org.eclipse.gmf.mappings.util;

import de.tuberlin.emt.model.LHS;
import de.tuberlin.emt.model.NAC;
import de.tuberlin.emt.model.RHS;
import de.tuberlin.emt.model.Rule;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.mappings.CanvasMapping;
import org.eclipse.gmf.mappings.LinkMapping;
import org.eclipse.gmf.mappings.Mapping;
import org.eclipse.gmf.mappings.NodeMapping;
import org.eclipse.gmf.mappings.TopNodeReference;
import org.eclipse.gmf.mappings.TransRuleMapping;

/**
 * This class takes a mapping model and tests whether the transformation rule
 * mappings (TransRuleMapping) meet the requirements. A rule counts as mapped
 * only if all element types of its NACs, LHS and RHS are mapped.
 * 
 */
public class TransformationRuleCheck {
	// rules referenced by the transformation rule mappings
	private EList allRules = new BasicEList();
	// rules which have all their elements mapped
	private EList mappedRules = new BasicEList();
	
	private CanvasMapping canvas;
	private EList mappedNodes;
	private EList mappedLinks;
	private Vector<String> mappedElements;
		
	
	public TransformationRuleCheck(Mapping mapping) {
		EList transformationRules = mapping.getTransformationRules();
		// On this early return the node, link and cache fields stay null and mappedRules stays
		// empty. getDiagram() must be non-null here.
		if(transformationRules == null || mapping.getDiagram().getRuleModel() == null) return;
		
		for (Iterator iter = transformationRules.iterator(); iter.hasNext();) {
			Object candidate;
			if (!((candidate = iter.next()) instanceof TransRuleMapping))
				continue;
			TransRuleMapping element = (TransRuleMapping) candidate;
			// The list keeps duplicates, so a rule referenced by two mappings is checked twice and
			// can appear twice in mappedRules.
			allRules.add(element.getTransRule());
		}

		mappedNodes = mapping.getNodes();
		mappedLinks = mapping.getLinks();
		this.canvas = mapping.getDiagram();

		// The cache holds at most one entry per node and link name, plus room for one more.
		mappedElements = new Vector<String>(mappedNodes.size() + mappedLinks.size() + 1);

		findFullyMappedRules();
	}

	public EList getMappedRules() {
		return mappedRules;
	}

	public boolean isMaped(Rule rule){
		if (mappedRules.contains(rule) == true) return true;
		return false;
	}
	
	/**
	 * Only names found among nodes or links are cached. The top node name and misses are never
	 * cached, so each miss rescans both lists. Matching uses the simple EClass name, so equal
	 * names from different packages count as mapped.
	 */
	private boolean checkElementMapping(String elementName) {
		
		//found in cache
		if(mappedElements.contains(elementName)) return true;

		// top node
		if (elementName.equals((canvas.getDomainMetaElement().getName())))
			return true;

		// own nodes
		Iterator nodeIter = mappedNodes.iterator();
		while (nodeIter.hasNext()) {
			// Every entry in the node list must be a TopNodeReference, or the cast throws
			// ClassCastException.
			TopNodeReference topNode = (TopNodeReference) nodeIter.next();
			NodeMapping mappingEntry = topNode.getOwnedChild();
			if(elementName.equals(mappingEntry.getDomainMetaElement()
					.getName())){
				mappedElements.add(elementName);
				return true;
			}
			
		}

		// links
		Iterator linkIter = mappedLinks.iterator();
		LinkMapping linkMappingEntry;

		while (linkIter.hasNext()) {
			linkMappingEntry = (LinkMapping) linkIter.next();
			if (elementName.equals(linkMappingEntry.getDomainMetaElement()
					.getName())) {
				mappedElements.add(elementName);
				return true;
			}
		}

		
		return false;
	}
	
	private boolean checkNACMapping(EList nacs){
		//for each NAC
			for(Iterator nacIter = nacs.iterator(); nacIter.hasNext();){
				NAC nac = (NAC)nacIter.next();
				//for each element (allObjects)
				EList allObjects = nac.getAllObjects();
				for(Iterator i = allObjects.iterator(); i.hasNext();){
					EObject element = (EObject)i.next(); 
					//is it mapped
					if(checkElementMapping(element.eClass().getName()) != true) return false;
				}
			}
		return true;
	}
	
	private boolean checkLHSMapping(LHS lhs){
		//for each element (allObjects)
		EList allObjects = lhs.getAllObjects();
		for(Iterator i = allObjects.iterator(); i.hasNext();){
			EObject element = (EObject)i.next(); 
			//is it mapped
			if(checkElementMapping(element.eClass().getName()) != true) return false;
		}
		return true;
	}

	private boolean checkRHSMapping(RHS rhs){
		//for each element (allObjects)
		EList allObjects = rhs.getAllObjects();
		for(Iterator i = allObjects.iterator(); i.hasNext();){
			EObject element = (EObject)i.next(); 
			//is it mapped
			if(checkElementMapping(element.eClass().getName()) != true) return false;
		}
		return true;
	}

	// collects the rules whose NACs, LHS and RHS contain only mapped element types
	private void findFullyMappedRules(){
		Iterator i = allRules.iterator();

		// Checks run in the order NACs, LHS, RHS and stop at the first failure. A rule with no
		// objects in any part counts as mapped.
		while(i.hasNext()){
			Rule rule = (Rule)i.next();
			// Prints each rule name to standard output.
			System.out.println("Rule :" + rule.getName());
			
			/*check NACs*/
			if(checkNACMapping(rule.getNAC()) != true) continue;
			
			/*check LHS*/
			if(checkLHSMapping(rule.getLHS()) != true) continue;
			
			/*check RHSs*/
			if(checkRHSMapping(rule.getRHS()) != true) continue;
			
			mappedRules.add(rule);
		}
	}
	
}
