package datastruct;

/**
 * A point of integer coordinates in space, the 3D counterpart of java.awt.Point used by the
 * layouts of PropagationTree.
 */
public class Point3D
{
	int x;
	int y;
	int z;

	/**
	 * Built through setLocation, so constructing and moving a point set the three fields the same
	 * way.
	 */
	public Point3D(int x,int y,int z)
	{
		setLocation(x,y,z);
	}

	public void setLocation(int x,int y,int z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
	}

	public int getX(){
		return x;
	}
	public int getY(){
		return y;
	}
	public int getZ(){
		return z;
	}
}
