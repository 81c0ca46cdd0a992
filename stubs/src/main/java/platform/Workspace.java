/*
 * Stand-in for the workspace of a running Eclipse platform (org.eclipse.core.resources) and for the
 * workbench's editor site, which an editor is opened with outside OSGi: a file on disk is a
 * workspace file behind the ide's own FileEditorInput. Its resources answer only what an editor asks
 * of its input's file: the name, the location (the file's path), the parent folder, and a folder's
 * member by a path relative to it (null when no such file is there); the rest, and every member of
 * the site, is empty.
 */
package platform;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.part.FileEditorInput;

public class Workspace {

	/**
	 * The editor input of the given file, as the platform hands it to an editor that opens it.
	 */
	public static IFileEditorInput editorInput(File file) {
		return new FileEditorInput((IFile) resource(file.getAbsoluteFile()));
	}

	/**
	 * A site to open an editor with.
	 */
	public static IEditorSite editorSite() {
		return (IEditorSite) PluginHost.proxy(IEditorSite.class, new InvocationHandler() {

			public Object invoke(Object self, Method method, Object[] args) {
				return PluginHost.empty(self, method, args);
			}
		});
	}

	private static IResource resource(final File file) {
		return (IResource) PluginHost.proxy(file.isDirectory() ? IFolder.class : IFile.class, new InvocationHandler() {

			public Object invoke(Object self, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getName")) {
					return file.getName();
				}
				if (name.equals("getLocation")) {
					return new Path(file.getPath());
				}
				if (name.equals("getParent")) {
					return resource(file.getParentFile());
				}
				if (name.equals("findMember")) {
					File member = new File(file, args[0].toString());
					return member.exists() ? resource(member) : null;
				}
				// Other queries give null, 0 or false: exists() is false even for a file on disk,
				// unlike a workspace resource.
				return PluginHost.empty(self, method, args);
			}
		});
	}
}
