/*
 * Keeps the edges and the top-level node views of a Vmodel diagram in step with the semantic
 * model. Node children come from getSemanticChildrenList. Edges are handled by this class instead
 * of by the base class's connection hooks, which are given empty answers. After the inherited
 * refresh, refreshConnections walks the notation tree, which fills myEObject2ViewMap with node
 * views and myLinkDescriptors with the links the Vmodel holds. It then matches these descriptors
 * against the diagram's edges, deletes the unmatched edges and creates edges for the unmatched
 * descriptors. Both collections are scratch state for a single refresh: they are filled before
 * matching and are always emptied afterwards.
 */
package vedit.diagram.edit.policies;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.commands.SetViewMutabilityCommand;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalConnectionEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

import vedit.AltDependency;
import vedit.Alt_VP_Fork_Dep;
import vedit.Relation;
import vedit.VariabilityDep;
import vedit.VeditPackage;
import vedit.Vmodel;
import vedit.diagram.edit.parts.AltDependencyEditPart;
import vedit.diagram.edit.parts.AltForkEditPart;
import vedit.diagram.edit.parts.Alt_VP_Fork_DepEditPart;
import vedit.diagram.edit.parts.ExcludeslRelEditPart;
import vedit.diagram.edit.parts.MandatoryDepEditPart;
import vedit.diagram.edit.parts.OptionalDepEditPart;
import vedit.diagram.edit.parts.RequiresRelEditPart;
import vedit.diagram.edit.parts.VariantEditPart;
import vedit.diagram.edit.parts.VariationPointEditPart;
import vedit.diagram.edit.parts.VmodelEditPart;
import vedit.diagram.part.VeditVisualIDRegistry;

/**
 * Extends the connection-aware canonical policy, but its connection hooks give no relationships,
 * no ends and include no edge, so all edge work happens in refreshConnections.
 */
public class VmodelCanonicalEditPolicy extends CanonicalConnectionEditPolicy {
    
    /**
     * Casts the host view's element to Vmodel, so a host whose element is not a Vmodel throws
     * ClassCastException. Items are gathered in a fixed order: variation points, then elements,
     * then alt forks. Each item is kept only if the registry's node visual ID for it under this
     * view equals the ID its list expects. For example, an item in elems whose ID is
     * VariationPointEditPart's is dropped, because that loop accepts only VariantEditPart's ID.
     */
    protected List getSemanticChildrenList() {
        List result = new LinkedList();
        EObject modelObject = ((View)getHost().getModel()).getElement();
        View viewObject = (View)getHost().getModel();
        for (Iterator values = ((Vmodel)modelObject).getVps().iterator(); values.hasNext();)
        {
            EObject nextValue = (EObject)values.next();
            int nodeVID = VeditVisualIDRegistry.getNodeVisualID(viewObject, nextValue);
            if (VariationPointEditPart.VISUAL_ID == nodeVID)
            {
                result.add(nextValue);
            }
        }
        for (Iterator values = ((Vmodel)modelObject).getElems().iterator(); values.hasNext();)
        {
            EObject nextValue = (EObject)values.next();
            int nodeVID = VeditVisualIDRegistry.getNodeVisualID(viewObject, nextValue);
            if (VariantEditPart.VISUAL_ID == nodeVID)
            {
                result.add(nextValue);
            }
        }
        for (Iterator values = ((Vmodel)modelObject).getAltforks().iterator(); values.hasNext();)
        {
            EObject nextValue = (EObject)values.next();
            int nodeVID = VeditVisualIDRegistry.getNodeVisualID(viewObject, nextValue);
            if (AltForkEditPart.VISUAL_ID == nodeVID)
            {
                result.add(nextValue);
            }
        }
        return result;
    }

    /**
     * Returns true only when the view's element is set, is non-null and is an unresolved proxy.
     * Any other view is answered false here.
     */
    protected boolean shouldDeleteView(View view) {
        if (view.isSetElement() && view.getElement() != null && view.getElement().eIsProxy())
        {
            return true;
        }
        return false;
    }

    protected String getDefaultFactoryHint() {
        return null;
    }

    /**
     * These three connection hooks, together with shouldIncludeConnection below, give no
     * relationships, no end elements and include no edge.
     */
    protected List getSemanticConnectionsList() {
        return Collections.EMPTY_LIST;
    }

    protected EObject getSourceElement(EObject relationship) {
        return null;
    }

    protected EObject getTargetElement(EObject relationship) {
        return null;
    }

    protected boolean shouldIncludeConnection(Edge connector, Collection children) {
        return false;
    }

    @Override
    protected void refreshSemantic() {
        // The inherited refresh runs first so that node views for new semantic children already
        // exist. collectAllLinks finds edge ends only through existing views, so running the edge
        // pass earlier would skip links to fresh nodes.
        super.refreshSemantic();
        refreshConnections();

    }

    /**
     * Links wanted in the model, gathered during one refresh. Entries that match an existing edge
     * are removed, and the rest become new edges.
     */
    private Collection myLinkDescriptors = new LinkedList();

    /**
     * Maps a semantic element to the notation view recorded for it. collectAllLinks fills it and
     * getEditPartFor reads it. If two views share an element, the later view visited wins.
     */
    private Map myEObject2ViewMap = new HashMap();

    /**
     * Describes one edge that should exist: its source and destination elements, the element
     * backing the link, its visual ID, and the adapter handed to the view-creation request.
     */
    private class LinkDescriptor {

        private EObject mySource;

        private EObject myDestination;

        private EObject myLinkElement;

        private int myVisualID;

        private IAdaptable mySemanticAdapter;

        /**
         * Used for links backed by a model element; the adapter wraps that element.
         */
        protected LinkDescriptor(EObject source, EObject destination, EObject linkElement, int linkVID) {
            this(source, destination, linkVID);
            myLinkElement = linkElement;
            mySemanticAdapter = new EObjectAdapter(linkElement);
        }

        /**
         * Used for a link without an element of its own. The adapter answers only IElementType
         * queries, with the given type, and returns null for every other class.
         */
        protected LinkDescriptor(EObject source, EObject destination, IElementType elementType, int linkVID) {
            this(source, destination, linkVID);
            myLinkElement = null;
            // The anonymous class below can only capture a final local, hence the copy.
            final IElementType elementTypeCopy = elementType;
            mySemanticAdapter = new IAdaptable() {
                public Object getAdapter(Class adapter) {
                    if (IElementType.class.equals(adapter))
                    {
                        return elementTypeCopy;
                    }
                    return null;
                }
            };
        }

        /**
         * Shared by both public constructors, which then set the link element and adapter.
         */
        private LinkDescriptor(EObject source, EObject destination, int linkVID) {
            mySource = source;
            myDestination = destination;
            myVisualID = linkVID;
        }

        protected EObject getSource() {
            return mySource;
        }

        protected EObject getDestination() {
            return myDestination;
        }

        protected EObject getLinkElement() {
            return myLinkElement;
        }

        protected int getVisualID() {
            return myVisualID;
        }

        protected IAdaptable getSemanticAdapter() {
            return mySemanticAdapter;
        }
    }

    /**
     * Removes diagram edges that no longer match a model link and creates
     * edges for model links that have no view yet.
     */
    private void refreshConnections() {
        try
        {
            // Must run before matching, since it fills both myLinkDescriptors and the view map
            // used later by createConnections.
            collectAllLinks(getDiagram());
            // Copies the edge list, so removing matched edges from this collection leaves the
            // diagram's own list untouched.
            Collection existingLinks = new LinkedList(getDiagram().getEdges());
            for (Iterator links = existingLinks.iterator(); links.hasNext();)
            {
                Edge nextDiagramLink = (Edge)links.next();
                EObject diagramLinkObject = nextDiagramLink.getElement();
                EObject diagramLinkSrc = nextDiagramLink.getSource().getElement();
                EObject diagramLinkDst = nextDiagramLink.getTarget().getElement();
                int diagramLinkVisualID = VeditVisualIDRegistry.getVisualID(nextDiagramLink);
                for (Iterator modelLinks = myLinkDescriptors.iterator(); modelLinks.hasNext();)
                {
                    LinkDescriptor nextLinkDescriptor = (LinkDescriptor)modelLinks.next();
                    // Match is by identity on all four of element, source, target and visual ID.
                    // For example, if dependency D from A to B is redirected to start at C, its
                    // old edge (A,B,D) meets the descriptor (C,B,D) and fails. The old edge is
                    // then deleted, and a new edge is created from the descriptor.
                    if (diagramLinkObject == nextLinkDescriptor.getLinkElement() && diagramLinkSrc == nextLinkDescriptor.getSource() && diagramLinkDst == nextLinkDescriptor.getDestination() && diagramLinkVisualID == nextLinkDescriptor.getVisualID())
                    {
                        links.remove();
                        modelLinks.remove();
                    }
                }
            }
            // Edges left here have no model link matching them.
            deleteViews(existingLinks.iterator());
            // Descriptors left here had no matching edge, so they are new.
            createConnections(myLinkDescriptors);
        }
        finally
        {
            // Clearing happens in finally, so a failure partway through still leaves empty
            // collections for the next refresh.
            myLinkDescriptors.clear();
            myEObject2ViewMap.clear();
        }
    }

    /**
     * Depth-first walk over view children, starting at the diagram. Edges are not children, so
     * only the diagram and nested node views are visited.
     */
    private void collectAllLinks(View view) {
        EObject modelElement = view.getElement();
        int diagramElementVisualID = VeditVisualIDRegistry.getVisualID(view);
        switch (diagramElementVisualID)
        {
            // the diagram itself and its node kinds
            case VmodelEditPart.VISUAL_ID:
            // Every view of these kinds is put in the map and offered to storeLinks. storeLinks
            // only reads links from a Vmodel, so node views add mappings but no descriptors.
            case VariationPointEditPart.VISUAL_ID:
            case VariantEditPart.VISUAL_ID:
            case AltForkEditPart.VISUAL_ID:
            {
                myEObject2ViewMap.put(modelElement, view);
                storeLinks(modelElement, getDiagram());
            }
        }
        for (Iterator children = view.getChildren().iterator(); children.hasNext();)
        {
            View childView = (View)children.next();
            collectAllLinks(childView);
        }
    }

    private void createConnections(Collection linkDescriptors) {
        // Nothing to create; returns before touching the host.
        if (linkDescriptors.isEmpty())
        {
            return;
        }
        for (Iterator linkDescriptorsIterator = linkDescriptors.iterator(); linkDescriptorsIterator.hasNext();)
        {
            LinkDescriptor nextLinkDescriptor = (LinkDescriptor)linkDescriptorsIterator.next();
            EditPart sourceEditPart = getEditPartFor(nextLinkDescriptor.getSource());
            EditPart targetEditPart = getEditPartFor(nextLinkDescriptor.getDestination());
            // A descriptor whose source or target has no recorded view or no edit part is skipped
            // without a new edge.
            if (sourceEditPart == null || targetEditPart == null)
            {
                continue;
            }
            // Arguments are the descriptor's semantic adapter, a null semantic hint, index -1,
            // persisted flag false, and the host's diagram preferences hint.
            CreateConnectionViewRequest.ConnectionViewDescriptor descriptor = new CreateConnectionViewRequest.ConnectionViewDescriptor(nextLinkDescriptor.getSemanticAdapter(), null, -1, false, ((IGraphicalEditPart)getHost()).getDiagramPreferencesHint());
            CreateConnectionViewRequest ccr = new CreateConnectionViewRequest(descriptor);
            // The request goes through a start phase on the source and an end phase on the target.
            // Only the command returned by the target for the end phase is executed.
            ccr.setType(RequestConstants.REQ_CONNECTION_START);
            ccr.setSourceEditPart(sourceEditPart);
            sourceEditPart.getCommand(ccr);
            ccr.setTargetEditPart(targetEditPart);
            ccr.setType(RequestConstants.REQ_CONNECTION_END);
            Command cmd = targetEditPart.getCommand(ccr);
            // A null or non-executable command drops this descriptor silently.
            if (cmd != null && cmd.canExecute())
            {
                executeCommand(cmd);
                // The request reports the created view as an IAdaptable, which is then passed to
                // the mutability command.
                IAdaptable viewAdapter = (IAdaptable)ccr.getNewObject();
                // Created edges are made mutable, so that the user may edit, move or delete them.
                SetViewMutabilityCommand.makeMutable(viewAdapter).execute();
            }
        }
    }

    /**
     * Resolves an element in two steps: element to view through myEObject2ViewMap, then view to
     * edit part through the viewer's registry. It returns null if either step finds nothing.
     */
    private EditPart getEditPartFor(EObject modelElement) {
        View view = (View)myEObject2ViewMap.get(modelElement);
        if (view != null)
        {
            return (EditPart)getHost().getViewer().getEditPartRegistry().get(view);
        }
        return null;
    }

    /**
     * Feature-facet links are gathered first, then type-facet links. Both append to
     * myLinkDescriptors.
     */
    private void storeLinks(EObject container, Diagram diagram) {
        EClass containerMetaclass = container.eClass();
        storeFeatureModelFacetLinks(container, containerMetaclass, diagram);
        storeTypeModelFacetLinks(container, containerMetaclass);
    }

    /**
     * Runs six scans, each guarded by a check that the container is a Vmodel. deps is scanned
     * twice, once for optional and once for mandatory dependencies. rels is scanned twice, once
     * for excludes and once for requires relations. Each scan keeps only the items whose link
     * visual ID equals its one edge kind. An item is skipped when its end or start is not an
     * EObject, and that includes null, since null fails instanceof. Descriptors are stored as
     * (start, end), even though end is read first.
     */
    private void storeTypeModelFacetLinks(EObject container, EClass containerMetaclass) {

        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            for (Iterator values = ((Vmodel)container).getDeps().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (OptionalDepEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((VariabilityDep)nextValue).getD_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((VariabilityDep)nextValue).getD_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            for (Iterator values = ((Vmodel)container).getDeps().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (MandatoryDepEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((VariabilityDep)nextValue).getD_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((VariabilityDep)nextValue).getD_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
        // Alternative dependencies use alt_start and alt_end as their ends.
        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            for (Iterator values = ((Vmodel)container).getAltdeps().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (AltDependencyEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((AltDependency)nextValue).getAlt_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((AltDependency)nextValue).getAlt_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            // Relations matching the excludes edge kind; the next block rescans the same list for
            // requires.
            for (Iterator values = ((Vmodel)container).getRels().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (ExcludeslRelEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((Relation)nextValue).getR_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((Relation)nextValue).getR_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            for (Iterator values = ((Vmodel)container).getRels().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (RequiresRelEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((Relation)nextValue).getR_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((Relation)nextValue).getR_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
        if (VeditPackage.eINSTANCE.getVmodel().isSuperTypeOf(containerMetaclass))
        {
            // Helpers linking alternatives to forks use fork_start and fork_end as their ends.
            for (Iterator values = ((Vmodel)container).getAlthelpers().iterator(); values.hasNext();)
            {
                EObject nextValue = (EObject)values.next();
                int linkVID = VeditVisualIDRegistry.getLinkWithClassVisualID(nextValue);
                if (Alt_VP_Fork_DepEditPart.VISUAL_ID != linkVID)
                {
                    continue;
                }
                Object structuralFeatureResult = ((Alt_VP_Fork_Dep)nextValue).getFork_end();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject dst = (EObject)structuralFeatureResult;
                structuralFeatureResult = ((Alt_VP_Fork_Dep)nextValue).getFork_start();
                if ((structuralFeatureResult instanceof EObject) == false)
                {
                    continue;
                }
                EObject src = (EObject)structuralFeatureResult;
                myLinkDescriptors.add(new LinkDescriptor(src, dst, nextValue, linkVID));
            }
        }
    }

    /**
     * Its body is empty, so storeLinks yields only the type-facet links.
     */
    private void storeFeatureModelFacetLinks(EObject container, EClass containerMetaclass, Diagram diagram) {
    }

    /**
     * Returns the diagram that owns the host's view. It is the root of collectAllLinks and the
     * source of the edges compared in refreshConnections.
     */
    private Diagram getDiagram() {
        return ((View)getHost().getModel()).getDiagram();
    }
}
