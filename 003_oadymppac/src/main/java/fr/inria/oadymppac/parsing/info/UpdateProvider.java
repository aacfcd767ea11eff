package fr.inria.oadymppac.parsing.info;

public interface UpdateProvider
{
   public UpdateInfo getUpdate();
   public void setUpdate(UpdateInfo update);
}
